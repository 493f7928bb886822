/*
 * Passes a file name to the injected CheckFileExistsUseCase and returns its Int result unchanged.
 * It is a suspend call, so it must run inside a coroutine.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.CheckFileExistsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenameViewModel @Inject constructor(private val isFileExistsUseCase: CheckFileExistsUseCase) : BaseViewModel()  {
    suspend fun isFixAlreadyExists(ogFileName: String): Int {
        return isFileExistsUseCase.invoke(ogFileName)
    }
}
