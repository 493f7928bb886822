/*
 * Editor-action listener shared by three bottom sheets. The kind set at construction decides which
 * sheet class the stored fragment is cast to and which submit method runs. Kind 0 submits a
 * password, kind 1 a page number, and any other kind renames a file. Each submits only on a done
 * action or an Enter key press.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.syneza.base.view.BaseBottomSheetDialogFragment;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.FilePasswordBottomSheetFragment;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.JumpToPageBottomSheetFragment;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameBottomSheetFragment;

public final class BottomSheetEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be an instance of the sheet class that kind selects; otherwise the first editor action
     * throws ClassCastException.
     */
    public final BaseBottomSheetDialogFragment fragment;

    public BottomSheetEditorActionListener(BaseBottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // The IME "done" action and a pressed Enter key both submit the sheet.
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                FilePasswordBottomSheetFragment passwordSheet = (FilePasswordBottomSheetFragment) this.fragment;
                // The null check matters because an IME action can arrive without a KeyEvent.
                // Checking for ACTION_DOWN means the matching key release does not submit a second
                // time.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    passwordSheet.submitPassword();
                    return true;
                }
                // Returning false leaves the action to the text view's default handling.
                return false;
            }
            case 1: {
                JumpToPageBottomSheetFragment jumpSheet = (JumpToPageBottomSheetFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    jumpSheet.submitPage();
                    return true;
                }
                return false;
            }
            default: {
                RenameBottomSheetFragment renameSheet = (RenameBottomSheetFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    renameSheet.renameFile();
                    return true;
                }
                return false;
            }
        }
    }
}
