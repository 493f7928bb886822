/*
 * Reports the end of consent gathering to ShortCutSplashActivity. Success and failure both mark
 * consent as gathered and then continue with callSplash, unless the activity's timer has already
 * timed out, so a failed form does not stop the document from opening.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities

import com.google.android.ump.FormError
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.hm.admanagerx.AdsConsentManagerX

class ConsentListener(
    val activity: ShortCutSplashActivity
) : AdsConsentManagerX.OnConsentGatheringCompleteListener {
    override fun onConsentGatheringComplete() {
        logError("ConsentManagerX consentGatheringComplete")
        activity.consentGathered = true
        // The consentTimedOut check stops a second callSplash after the timer's onFinish has
        // already run one.
        if (!activity.consentTimedOut) {
            activity.callSplash()
        }
    }

    override fun onConsentGatheringFailed(e: FormError?) {
        logError("ConsentManagerX consentGatheringFailed error " + e?.message)
        activity.consentGathered = true
        if (!activity.consentTimedOut) {
            activity.callSplash()
        }
    }
}
