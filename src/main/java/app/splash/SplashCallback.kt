/*
 * Runs one of several splash-screen actions on a SplashActivity, chosen by the integer type fixed
 * at construction, so one class serves as each callback the splash flow hands out. Types 0 and 1
 * set isBackAdShown, and types 2 and 3 route the launch intent. Types 4 and 5 stop the consent
 * wait, and any other type, such as 6 from RemoteConfigObserver, starts consent gathering or
 * routes at once.
 */
package app.splash

import android.util.Log
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.hm.admanagerx.AdsConsentManagerX
import com.hm.admanagerx.isAdsFlowAllowed
import com.hm.admanagerx.isAdsFlowSkipped

class SplashCallback(private val ref: SplashActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                ref.apply {
                    isBackAdShown = true
                }
            }

            1 -> {
                ref.apply {
                    isBackAdShown = true
                }
            }

            // Type 2 records that a route was requested before routing, while type 3 routes
            // without touching that flag.
            2 -> {
                ref.apply {
                    isRouteRequested = true
                    routeLaunchIntent()
                }
            }

            3 -> {
                ref.apply {
                    routeLaunchIntent()
                }
            }

            4 -> {
                ref.apply {
                    consentTimeoutTimer.cancel()
                    Log.e("SPLASH", "CONSENT FORM AVAILABLE STOPPING WAIT TIME")
                }
            }

            // Consent is marked gathered after the timer is cancelled, and ads start here only
            // while isAdInitStarted is false, so an initialization already under way is not
            // repeated.
            5 -> {
                ref.apply {
                    consentTimeoutTimer.cancel()
                    isConsentGathered = true
                    if (!isAdInitStarted) {
                        Log.e(
                            "SPLASH",
                            "afterConsent: Consent not gathered starting ad initialization"
                        )
                        initAds()
                    }
                }
            }

            else -> {
                ref.apply {
                    logError("MonetizationState isEnable= ${remoteConfigViewModel.monetizationState}")
                    // Consent is gathered only when the ads flow is allowed, not skipped and
                    // monetization is on; any false check routes immediately instead.
                    if (isAdsFlowAllowed(this) && !isAdsFlowSkipped(this) && remoteConfigViewModel.monetizationState) {
                        // The timer starts before gatherConsent so the type 4 and type 5 callbacks
                        // passed below can cancel it.
                        consentTimeoutTimer.start()
                        consentManager = AdsConsentManagerX.getInstance(applicationContext)
                        consentManager?.gatherConsent(
                            this,
                            ref.ConsentGatheringListener(),
                            SplashCallback(this, 4),
                            SplashCallback(this, 5)
                        )
                    } else {
                        // Route immediately
                        routeLaunchIntent()
                    }
                }
            }
        }
    }
}
