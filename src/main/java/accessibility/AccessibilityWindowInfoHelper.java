/*
 * Static wrappers over the platform AccessibilityWindowInfo that read a window's bounds, place in
 * the window tree, root node, id, layer, type and focus state, and that obtain fresh or copied
 * window info objects. getChildCount, getChild and getParent together let a caller walk the window
 * hierarchy, and getRoot steps from a window into its node tree.
 */
package accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

public abstract class AccessibilityWindowInfoHelper {
    /**
     * Fills the caller-supplied Rect in place, so one Rect can be reused across many windows.
     */
    public static void fillBoundsInScreen(AccessibilityWindowInfo accessibilityWindowInfo, Rect rect) {
        accessibilityWindowInfo.getBoundsInScreen(rect);
    }

    /**
     * Valid indexes run from 0 to getChildCount minus one; with 3 children, index 2 is the last.
     */
    public static AccessibilityWindowInfo getChild(AccessibilityWindowInfo accessibilityWindowInfo, int index) {
        return accessibilityWindowInfo.getChild(index);
    }

    public static int getChildCount(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getChildCount();
    }

    public static int getId(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getId();
    }

    public static int getLayer(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getLayer();
    }

    public static AccessibilityWindowInfo getParent(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getParent();
    }

    public static AccessibilityNodeInfo getRoot(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getRoot();
    }

    public static int getType(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getType();
    }

    public static boolean isAccessibilityFocused(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.isAccessibilityFocused();
    }

    public static boolean isActive(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.isActive();
    }

    public static boolean isFocused(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.isFocused();
    }

    /**
     * Gives an empty instance, while copyWindowInfo below gives one initialized from an existing
     * window.
     */
    public static AccessibilityWindowInfo obtainWindowInfo() {
        return AccessibilityWindowInfo.obtain();
    }

    public static AccessibilityWindowInfo copyWindowInfo(AccessibilityWindowInfo accessibilityWindowInfo) {
        return AccessibilityWindowInfo.obtain(accessibilityWindowInfo);
    }
}
