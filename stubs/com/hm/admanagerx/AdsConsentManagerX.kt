// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// its consent step, over no consent service.
package com.hm.admanagerx

import android.app.Activity
import android.content.Context
import com.google.android.ump.FormError

class AdsConsentManagerX(private val context: Context) {
    var consentTimedOut = false

    /**
     * The app implements the listener under two pairs of names; the first pair hands on to the second,
     * so each implementation hears the outcome.
     */
    interface OnConsentGatheringCompleteListener {
        fun onConsentGatheringComplete() = consentGatheringComplete()

        fun onConsentGatheringFailed(e: FormError?) = consentGatheringFailed(e ?: FormError(0, "Consent gathering failed"))

        fun consentGatheringComplete() {}

        fun consentGatheringFailed(e: FormError) {}
    }

    /**
     * No consent service answers here, so no form is ever available: the caller that waits for consent not
     * gathered hears that, and one that only listens hears that gathering is complete.
     */
    fun gatherConsent(
        activity: Activity,
        listener: OnConsentGatheringCompleteListener,
        onConsentFormAvailable: (() -> Unit)? = null,
        onConsentNotGathered: (() -> Unit)? = null
    ) {
        if (onConsentNotGathered != null) onConsentNotGathered() else listener.onConsentGatheringComplete()
    }

    companion object {
        @Volatile
        private var instance: AdsConsentManagerX? = null

        fun getInstance(context: Context): AdsConsentManagerX =
            instance ?: synchronized(this) {
                instance ?: AdsConsentManagerX(context.applicationContext).also { instance = it }
            }
    }
}
