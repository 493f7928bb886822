/*
 * Asks the platform ShortcutManager to pin a shortcut, passing the IntentSender through as the
 * callback for a successful pin.
 */
package shortcuts;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public abstract class ShortcutPinner {
    public static void pinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
