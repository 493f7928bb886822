/*
 * Writes the held enabled flag under the notification key through the view model's update use case
 * each time run is called.
 */
package zallero

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel

/** Stores the notification-enabled flag in the data store. */
public class UpdateNotificationAction(
    private val viewModel: SettingViewModel,
    private val enabled: Boolean,
) {
    public suspend fun run() {
        viewModel.updateAppLanguageUseCase.updateValue(
            DataStoreKeys.isNotificationAvailable,
            enabled,
        )
    }
}
