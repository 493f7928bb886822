/*
 * Text input platform whose plugin is always the AndroidTextInputServicePlugin singleton; the
 * registry passed to the constructor is neither stored nor used.
 */
package textinput;

import androidx.compose.ui.text.input.AndroidTextInputServicePlugin;
import androidx.compose.ui.text.input.PlatformTextInput;
import androidx.compose.ui.text.input.PlatformTextInputPlugin;
import androidx.compose.ui.text.input.PlatformTextInputPluginRegistryImpl;

public final class AndroidTextInputPlatform implements PlatformTextInput {
    /**
     * Every AndroidTextInputPlatform holds the same instance, since the constructor assigns it
     * from INSTANCE.
     */
    public final PlatformTextInputPlugin textInputPlugin;

    public AndroidTextInputPlatform(PlatformTextInputPluginRegistryImpl platformTextInputPluginRegistryImpl) {
        AndroidTextInputServicePlugin androidTextInputServicePlugin = AndroidTextInputServicePlugin.INSTANCE;
        this.textInputPlugin = androidTextInputServicePlugin;
    }
}
