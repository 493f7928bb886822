/*
 * Collects the activity's remote config state flow with collectLatest, so a new state cancels any
 * RemoteConfigObserver call still running.
 */
package app.splash

import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity
import kotlinx.coroutines.flow.collectLatest

class RemoteConfigCollector(private val activity: SplashActivity) {
    suspend fun collect() {
        activity.remoteConfigViewModel.remoteConfigState.collectLatest(RemoteConfigObserver(activity))
    }
}
