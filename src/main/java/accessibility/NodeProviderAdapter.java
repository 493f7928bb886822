/*
 * Adapts an androidx AccessibilityNodeProviderCompat to the platform AccessibilityNodeProvider
 * type. Node creation and focus lookups call the wrapped compat provider and unwrap each returned
 * AccessibilityNodeInfoCompat into the platform node it holds, passing null through unchanged.
 * Actions are forwarded as they are, along with their boolean result, while text searches return
 * null without querying compat.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat compat;

    public NodeProviderAdapter(AccessibilityNodeProviderCompat accessibilityNodeProviderCompat) {
        this.compat = accessibilityNodeProviderCompat;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.createAccessibilityNodeInfo(virtualViewId);
        // A null compat node is returned as null rather than unwrapped, because unwrap needs an
        // instance.
        if (info == null) {
            return null;
        }
        return info.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String query, int virtualViewId) {
        // getClass throws NullPointerException when compat is null, even though the returned value
        // does not depend on compat.
        compat.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        AccessibilityNodeInfoCompat info = compat.findFocus(focusType);
        if (info == null) {
            return null;
        }
        return info.unwrap();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
