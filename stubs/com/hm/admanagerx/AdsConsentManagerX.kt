// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// its consent step. With no consent service here no form is ever available, so gathering completes at once.
package com.hm.admanagerx

import android.app.Activity
import android.content.Context
import com.google.android.ump.FormError

class AdsConsentManagerX(private val context: Context) {
    var consentTimedOut = false
    var isConsentGathered = false
        private set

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

    fun gatherConsent(
        activity: Activity,
        listener: OnConsentGatheringCompleteListener,
        onConsentFormAvailable: (() -> Unit)? = null,
        onConsentFormUnavailable: (() -> Unit)? = null
    ) {
        isConsentGathered = true
        listener.onConsentGatheringComplete()
        onConsentFormUnavailable?.invoke()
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
