/*
 * Starts the Play in-app update flow when invoked: the version key is turned into an update type
 * code, and the flow runs through the shared update manager with the given launcher only when that
 * code is non-null. A send failure is logged and reported through onError, and onResult is then
 * called with the update info whether or not the flow started.
 */
package app.update

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtil
import com.syneza.pdf.reader.lite.utils.in_app_update.logDebug

class UpdateFlowStarter(
    val versionKey: String,
    val onResult: ((AppUpdateInfo) -> Unit)?,
    val updateInfo: AppUpdateInfo?,
    val launcher: ActivityResultLauncher<IntentSenderRequest>,
    val onError: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {

        val myActivityResultLauncher = launcher
        val updateType = InAppUpdateUtil.toUpdateTypeCode(versionKey)
        val appInfo = updateInfo
        // A null type code skips the flow entirely.
        if (updateType != null) {
            try {
                // If the manager reference or its target is null, the call is skipped and no error
                // is reported.
                InAppUpdateUtil.appUpdateManagerRef?.get()?.startUpdateFlowForResult(
                    appInfo!!,
                    myActivityResultLauncher,
                    AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(true).build()
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
                logDebug("Error starting update flow: ${e.message}")
                onError?.invoke()
            }
        }
        onResult?.invoke(appInfo!!)
    }
}
