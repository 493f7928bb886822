/*
 * Reads a window's locale list and its transition time in milliseconds through static wrappers
 * over the platform AccessibilityWindowInfo.
 */
package accessibility;

import android.os.LocaleList;
import android.view.accessibility.AccessibilityWindowInfo;

public abstract class AccessibilityWindowInfoApi {
    public static LocaleList getLocales(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getLocales();
    }

    public static long getTransitionTimeMillis(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getTransitionTimeMillis();
    }
}
