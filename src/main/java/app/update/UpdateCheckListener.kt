/*
 * Logs a failed or canceled Play Services task, then runs the optional callback if one was given.
 */
package app.update

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.syneza.pdf.reader.lite.utils.in_app_update.logDebug

class UpdateCheckListener(val kind: Int, val callback: (() -> Unit)?) :
    OnFailureListener,
    OnCanceledListener {
    override fun onCanceled() {
        logDebug("Update check canceled")
        callback?.invoke()
    }

    override fun onFailure(e: Exception) {
        // Only kind 0 gets the update-info wording; any other kind, such as 1, gets the generic
        // wording, and the callback runs either way.
        when (kind) {
            0 -> {
                logDebug("Error checking update info: ${e.message}")
                callback?.invoke()
            }

            else -> {
                logDebug("Update check failed: ${e.message}")
                callback?.invoke()

            }
        }
    }
}
