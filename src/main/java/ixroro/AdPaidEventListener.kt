/*
 * Forwards each paid-ad event, together with the stored platform, ad unit id and format strings,
 * to the trackPaidEvent extension called on the held event object.
 */
package ixroro

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.hm.admanagerx.adjust.trackPaidEvent

/** Bridges OnPaidEventListener.onPaidEvent(adValue) to trackPaidEvent(...). */
public class AdPaidEventListener(
    private val event: Any,
    private val adsPlatform: String,
    private val adUnitId: String,
    private val adFormat: String,
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        event.trackPaidEvent(adsPlatform, adUnitId, adFormat, adValue)
    }
}
