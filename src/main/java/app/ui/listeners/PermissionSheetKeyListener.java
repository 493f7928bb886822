package app.ui.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PermissionSheetKeyListener implements DialogInterface.OnKeyListener {
    // Consumes the release of the back key so the sheet cannot be dismissed with it.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only back key-up is consumed. Back key-down and all other keys return false and keep
        // their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        return false;
    }
}
