/*
 * Runs Google Play in-app update checks through a shared AppUpdateManager cached behind a weak
 * reference. A check fetches the update info task and hands success to an UpdateInfoHandler built
 * from the caller's settings and callbacks. Cancellation and failure both go to the caller's
 * failure callback. A separate pair of calls registers and later unregisters one install-state
 * listener, which drives the download-finished snackbar. resumeDownloadUpdate re-queries the
 * update info when a screen returns.
 */
package com.syneza.pdf.reader.lite.utils.in_app_update

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.FileActionCallback
import app.update.SuccessCallback
import app.update.UpdateCheckListener
import app.update.UpdateInfoHandler
import app.update.UpdateStateListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.extensions.getInAppUpdateType
import java.lang.ref.WeakReference

object InAppUpdateUtil {
    /**
     * Weak cache read and refilled by getAppUpdateManager; the manager it holds can be collected
     * between calls.
     */
    @JvmField
    var appUpdateManagerRef: WeakReference<AppUpdateManager>? = null

    fun checkForUpdate(
        context: Context,
        parentLayout: ConstraintLayout? = null,
        requestCode: Int = 2,
        materialStyle: String = getInAppUpdateType(),
        remoteConfigViewModel: RemoteConfigViewModel,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        onUpdateReadyResult: ((AppUpdateInfo) -> Unit)? = null,
        onNoUpdateAvailable: (() -> Unit)? = null,
        onUpdateCheckFailure: (() -> Unit)? = null,
    ) {
        // The new manager is held only weakly here, so the read below can be null.
        val weakManager = WeakReference(getAppUpdateManager(context))
        appUpdateManagerRef = weakManager
        val updateManager = weakManager.get()
        val appUpdateInfoTask = updateManager?.appUpdateInfo
        // When no manager or task is available, the method returns without invoking any callback.
        if (appUpdateInfoTask == null) return

        // One handler serves the success path. Cancel and failure listeners both route to
        // onUpdateCheckFailure, differing only in their first argument.
        UpdateInfoHandler(
            requestCode,
            context,
            parentLayout,
            activityResultLauncher,
            remoteConfigViewModel,
            materialStyle,
            onUpdateCheckFailure,
            onNoUpdateAvailable,
            onUpdateReadyResult
        ).also { handler ->
            appUpdateInfoTask
                .addOnSuccessListener(SuccessCallback(1, handler))
                .addOnCanceledListener(UpdateCheckListener(1, onUpdateCheckFailure))
                .addOnFailureListener(UpdateCheckListener(2, onUpdateCheckFailure))
        }
    }

    // Function to map update type to AppUpdateType
    fun toUpdateTypeCode(updateType: String?): Int? =
        when (updateType) {
            "normal" -> null
            "flexible" -> 0
            "immediate", "force" -> 1
            else -> 0
        }



    /**
     * Reuses the cached manager while it is still reachable; otherwise it creates a new one and
     * re-caches it weakly.
     */
    fun getAppUpdateManager(context: Context) : AppUpdateManager {
        var instance = appUpdateManagerRef?.get()
        if (instance == null) {
            instance = AppUpdateManagerFactory.create(context)
            appUpdateManagerRef = WeakReference(instance)
        }
        return instance
    }

    /**
     * Shows the "update downloaded" snackbar on parentLayout once a flexible update has finished
     * downloading; the listener stays registered until unregisterInstallStateUpdListener.
     */
    fun trackUpdateDownload(context: Context, parentLayout: ConstraintLayout) {
        // Only the latest listener is kept for unregistering, so pair each call with
        // unregisterInstallStateUpdListener before calling again.
        installStateListener = UpdateStateListener(parentLayout).also {
            getAppUpdateManager(context).registerListener(it)
        }
    }

    fun unregisterInstallStateUpdListener(context: Context) {
        // With no stored listener this only leaves the field null.
        installStateListener?.let { getAppUpdateManager(context).unregisterListener(it) }
        installStateListener = null
    }

    /**
     * Holds the single listener registered by trackUpdateDownload.
     */
    private var installStateListener: UpdateStateListener? = null

    /** Resumes an update already in progress (availability 3) when the screen comes back. */
    fun resumeDownloadUpdate(context: Context, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        appUpdateManagerRef = WeakReference(getAppUpdateManager(context))
        // Only success is handled here; a failed or cancelled info request has no listener.
        getAppUpdateManager(context).appUpdateInfo.addOnSuccessListener(
            SuccessCallback(0, FileActionCallback(5, null, getInAppUpdateType(), launcher))
        )
    }
}
