/*
 * Holds the language screen's state across configuration changes: the list shown and the picked
 * code, which defaults to the current language code. updateShowAppLanguageScreen writes false to
 * the data store inside the base class's launch, without blocking the caller.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.language

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.models.AppLanguage
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase
import com.syneza.pdf.reader.lite.utils.extensions.getCurrentLanguageCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val updateDataStore: UpdateDataStoreUseCase
) : BaseViewModel() {

    var selectedLanguageCode : String = getCurrentLanguageCode()
    var listAppLanguages : List<AppLanguage> = arrayListOf()

    fun updateShowAppLanguageScreen(){
        launch {
            updateDataStore.updateShowAppLanguageScreen(false)
        }
    }
}
