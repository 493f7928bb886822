/*
 * Gets the app update manager through the anchor view's context and asks it to complete the
 * downloaded update.
 */
package callbacks

import android.view.View
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtil

/**
 * Tap on the "update downloaded" snackbar (install status 11): installs the downloaded update,
 * which restarts the app.
 */
class AppOpenAdShownCallback(private val anchorView: View, private val installStatus: Int) : () -> Unit {
    override fun invoke() {
        InAppUpdateUtil.getAppUpdateManager(anchorView.context).completeUpdate()
    }
}
