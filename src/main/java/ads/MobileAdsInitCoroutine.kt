/*
 * Starts Mobile Ads initialization and returns at once; onInitialized runs later through the
 * listener it wraps.
 */
package ads

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.MobileAds

class MobileAdsInitCoroutine(
    private val application: Application,
    private val onInitialized: (() -> Unit)?
) {

    fun run() {
        Log.e("SPLASH", "initAds: 0.4")
        MobileAds.initialize(
            application,
            AdsInitListener(onInitialized)
        )
    }
}
