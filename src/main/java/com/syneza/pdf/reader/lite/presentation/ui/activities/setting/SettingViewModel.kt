package com.syneza.pdf.reader.lite.presentation.ui.activities.setting

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import zallero.SettingsLoader
import zallero.UpdateLanguageAction
import zallero.UpdateNotificationAction

/**
 * The stored theme and notification settings the settings screen shows.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    val updateAppLanguageUseCase: UpdateDataStoreUseCase,
    val getDataStoreValueUseCase: GetDataStoreValueUseCase
) : BaseViewModel() {

    val _appTheme = MutableStateFlow("SYSTEM_DEFAULT")
    val appTheme: StateFlow<String> = _appTheme
    val _notificationEnable = MutableStateFlow(false)
    val notificationEnable: StateFlow<Boolean> = _notificationEnable
    var selectedThemeKey = "SYSTEM_DEFAULT"

    init {
        launch { SettingsLoader(this@SettingViewModel).run() }
    }

    fun updateLanguage(language: String) {
        launch { UpdateLanguageAction(this@SettingViewModel, language).run() }
    }

    fun updateNotification(enabled: Boolean) {
        launch { UpdateNotificationAction(this@SettingViewModel, enabled).run() }
    }
}
