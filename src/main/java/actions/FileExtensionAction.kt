/*
 * Finds the view that holds focus in the given activity and asks the system input method service
 * to hide the soft keyboard attached to that view's window token.
 */
package actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Run on the host activity when the rename sheet submits (kind 5): the soft keyboard is put away
 * before the new name is read. The extension is the one the sheet keeps for the file.
 */
class FileExtensionAction(val extension: String, val kind: Int) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        // With no focused view there is no window token to pass, so the call returns and the
        // keyboard is left as it is.
        val focused = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
