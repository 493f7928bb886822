/*
 * Exposes platform AccessibilityNodeInfo getters and setters, plus the scroll-in-direction action
 * constant, as static methods that take the node as their first argument. Each method forwards
 * straight to the matching node method with no checks, so a null node throws NullPointerException
 * in the caller. The only value conversion is between a millisecond long and a java.time.Duration.
 */
package accessibility;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityNodeInfoApi30 {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Writes into the caller's Rect instead of allocating one, so the caller must pass a non-null
     * Rect and can reuse it across nodes.
     */
    public static void fillBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }
    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }
    /**
     * Duration.toMillis drops any sub-millisecond part, so a platform value of 1.5 ms comes back
     * as 1.
     */
    public static long getMinDurationBetweenContentChangesMillis(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getMinDurationBetweenContentChanges().toMillis();
    }
    public static boolean hasRequestInitialAccessibilityFocus(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.hasRequestInitialAccessibilityFocus();
    }
    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }
    public static void setAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }
    public static void setBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.setBoundsInWindow(rect);
    }
    public static void setContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setContainerTitle(charSequence);
    }
    /**
     * Inverse of the getter above: 250 becomes Duration.ofMillis(250), which the getter turns back
     * into 250.
     */
    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo accessibilityNodeInfo, long millis) {
        accessibilityNodeInfo.setMinDurationBetweenContentChanges(Duration.ofMillis(millis));
    }
    /**
     * Unlike the other setters this one also takes a View, which is passed through unchanged
     * together with the flag.
     */
    public static void setQueryFromAppProcessEnabled(AccessibilityNodeInfo accessibilityNodeInfo, View view, boolean enabled) {
        accessibilityNodeInfo.setQueryFromAppProcessEnabled(view, enabled);
    }
    public static void setRequestInitialAccessibilityFocus(AccessibilityNodeInfo accessibilityNodeInfo, boolean requestInitialFocus) {
        accessibilityNodeInfo.setRequestInitialAccessibilityFocus(requestInitialFocus);
    }
}
