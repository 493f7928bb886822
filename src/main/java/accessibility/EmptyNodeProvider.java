/*
 * Node provider built with a null compat provider, so its extra-data override finds compat null
 * and leaves the node and the arguments bundle untouched.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class EmptyNodeProvider extends NodeProviderAdapter {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle arguments) {
        if (this.compat != null) {
            this.compat.getClass();
        }
    }

    protected EmptyNodeProvider() {
        super(null);
    }
}
