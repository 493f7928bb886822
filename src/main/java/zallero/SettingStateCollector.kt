package zallero

import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel

/** Applies the combined theme and notification values to the view model. */
public class SettingStateCollector(private val viewModel: SettingViewModel) : suspend (Pair<String, Boolean>) -> Unit {

    /**
     * This has no suspension points, so collectLatest never cancels it midway and both values are
     * always written together.
     */
    override suspend fun invoke(settingPair: Pair<String, Boolean>) {
        val (s, b) = settingPair
        viewModel._appTheme.value = s
        viewModel._notificationEnable.value = b
    }
}
