package zallero

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel

/** Stores the given value under the app theme key. */
public class UpdateLanguageAction(
    private val viewModel: SettingViewModel,
    private val language: String,
) {
    public suspend fun run() {
        // Writes under appTheme, the same key SettingsLoader reads with default SYSTEM_DEFAULT.
        viewModel.updateAppLanguageUseCase.updateValue(DataStoreKeys.appTheme, language)
    }
}
