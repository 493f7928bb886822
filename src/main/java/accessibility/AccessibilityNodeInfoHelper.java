/*
 * Creates range info objects and reads and writes a node's state description through static
 * wrappers over the platform API.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {
    /**
     * The RangeInfo is returned as Object, so callers must cast it; passing min 0, max 100 and
     * current 50 gives a value sitting halfway through its range.
     */
    public static Object createRangeInfo(int type, float min, float max, float current) {
        return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }
    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
