/*
 * Reacts to each remote config state on the splash screen, and only a Success state does anything.
 * For that state it builds a SplashCallback of type 6 as the step that moves the splash flow on.
 * If containsIgnoreCase finds force or immediate in the in-app update type, an immediate update
 * check runs, and it calls that step when no update is available or the check fails. Otherwise the
 * step runs at once.
 */
package app.splash

import com.syneza.pdf.reader.lite.domain.models.RemoteConfigState
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity
import com.syneza.pdf.reader.lite.utils.extensions.containsIgnoreCase
import com.syneza.pdf.reader.lite.utils.extensions.getInAppUpdateType
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtil

class RemoteConfigObserver(private val activity: SplashActivity) :
    suspend (RemoteConfigState) -> Unit {
    override suspend fun invoke(value: RemoteConfigState) {
        if (value is RemoteConfigState.Success) {
            val onProceed = SplashCallback(activity, 6)
            if (getInAppUpdateType().containsIgnoreCase(listOf("force", "immediate"))) {
                InAppUpdateUtil.checkForUpdate(
                    context = activity,
                    requestCode = 1,
                    materialStyle = "immediate",
                    remoteConfigViewModel = activity.remoteConfigViewModel,
                    activityResultLauncher = activity.intentSenderLauncher,
                    onNoUpdateAvailable = onProceed,
                    onUpdateCheckFailure = onProceed
                )
            } else {
                onProceed.invoke()
            }
        }
    }
}
