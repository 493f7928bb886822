/*
 * A suspend function that ignores its scope argument and sets the settings screen's theme label
 * from the view model's stored key; since it touches a view, it must run on the main thread.
 */
package zallero

import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel
import kotlinx.coroutines.CoroutineScope

/** Shows the name of the stored theme on the settings screen; an unknown key shows the system default. */
public class ThemeSelectionCoroutine(
    private val activity: SettingActivity,
    private val viewModel: SettingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Keys match exactly, case included, so only "LIGHT" and "Dark" pick a named theme and any
        // other spelling falls to else.
        activity.binding.tvThemeName.setText(
            when (viewModel.selectedThemeKey) {
                "LIGHT" -> R.string.text_light
                "Dark" -> R.string.text_dark
                else -> R.string.system_default
            }
        )
    }
}
