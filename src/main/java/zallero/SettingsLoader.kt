/*
 * Combines the data store's theme and notification flows into pairs via SettingsPairMapper and
 * writes each pair into the view model through SettingStateCollector.
 */
package zallero

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Loads the theme and notification settings from the data store and keeps the view model updated. */
public class SettingsLoader(private val viewModel: SettingViewModel) {
    public suspend fun run() {
        val theme: Flow<String> = viewModel.getDataStoreValueUseCase.getValue(
            DataStoreKeys.appTheme,
            "SYSTEM_DEFAULT",
        )
        val notification: Flow<Boolean> = viewModel.getDataStoreValueUseCase.getValue(
            DataStoreKeys.isNotificationAvailable,
            false,
        )
        // combine emits only after both flows have produced a value; collectLatest cancels an
        // unfinished write when a newer pair arrives.
        combine(theme, notification, SettingsPairMapper()).collectLatest(
            SettingStateCollector(viewModel)
        )
    }
}
