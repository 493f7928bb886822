package app.update

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.syneza.pdf.reader.lite.utils.in_app_update.logDebug

/**
 * The update check was cancelled (kind 1) or failed (kind 2); either way onFailure runs when set.
 */
class UpdateCheckListener(private val kind: Int, private val onFailure: (() -> Unit)?) :
    OnCanceledListener, OnFailureListener {
    override fun onCanceled() {
        logDebug("Update check canceled")
        onFailure?.invoke()
    }

    override fun onFailure(e: Exception) {
        logDebug("Update check failed: ${e.message}")
        onFailure?.invoke()
    }
}
