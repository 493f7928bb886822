/*
 * Hands a FilesModel straight to the repository's insertFile, with no checks or changes to the
 * model on the way.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.InsertFileUseCase
import javax.inject.Inject

class InsertFileUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : InsertFileUseCase {
    /**
     * Suspend, so callers must run it inside a coroutine.
     */
    override suspend fun insertFile(model: FilesModel) =
        repository.insertFile(model)
}
