package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.models.AppTheme
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the stored theme key as a StateFlow fed from GetDataStoreValueUseCase. It also holds the
 * option list and selected key that the theme sheet reads and writes.
 */
@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val getDataStoreValueUseCase: GetDataStoreValueUseCase,
) : BaseViewModel() {

    /**
     * Starts as null, so collectors that skip null wait for the first stored value.
     */
    val _appTheme = MutableStateFlow<String?>(null)
    val appTheme: StateFlow<String?> = _appTheme
    var mThemeList:ArrayList<AppTheme> = arrayListOf()
    /**
     * Used until the stored key or a tap overwrites it.
     */
    var selectedThemeKey: String = "SYSTEM_DEFAULT"

    init {
        // Publishes the stored theme key to observers
        launch {
            getDataStoreValueUseCase.getAppTheme().collect { _appTheme.value = it }
        }
    }
}
