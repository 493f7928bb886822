/*
 * Collects the activity's premium user flow with collectLatest into a PremiumUserCollector,
 * suspending for as long as that collection runs.
 */
package app.splash

import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity
import kotlinx.coroutines.flow.collectLatest

class PremiumStateObserver(private val activity: SplashActivity) {
    suspend fun observe() {
        activity.subscriptionViewModel.premiumUser.collectLatest(PremiumUserCollector(activity))
    }
}
