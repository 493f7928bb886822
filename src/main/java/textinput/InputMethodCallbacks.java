/*
 * Callbacks that each receive the InputMethodManager, one to hide the soft keyboard and one to
 * show it.
 */
package textinput;

import android.view.inputmethod.InputMethodManager;

public interface InputMethodCallbacks {
    void hideSoftInput(InputMethodManager inputMethodManager);

    void showSoftInput(InputMethodManager inputMethodManager);
}
