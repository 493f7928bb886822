/*
 * Pairs a platform text input adapter with its plugin registry and carries a Compose
 * snapshot-state revision counter that starts at 0.
 */
package textinput;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.PlatformTextInputAdapter;
import androidx.compose.ui.text.input.PlatformTextInputPluginRegistryImpl;

public final class TextInputSession {
    public final PlatformTextInputAdapter adapter;
    public final PlatformTextInputPluginRegistryImpl registry;
    public final ParcelableSnapshotMutableState revision;

    public TextInputSession(PlatformTextInputPluginRegistryImpl platformTextInputPluginRegistryImpl, PlatformTextInputAdapter platformTextInputAdapter) {
        this.registry = platformTextInputPluginRegistryImpl;
        this.adapter = platformTextInputAdapter;
        // Under structural equality, writing a value equal to the current one, such as 0 over 0,
        // does not count as a change.
        this.revision = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final int getRevision() {
        // The state holds a boxed integer, so it is read back through Number.
        return ((Number) this.revision.getValue()).intValue();
    }
}
