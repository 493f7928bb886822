/*
 * Writes a changed FilesModel back through the repository's updateFile, passing the model as
 * given.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.UpdateFilesUseCase
import javax.inject.Inject

class UpdateFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : UpdateFilesUseCase {
    /**
     * Suspend; returns whatever repository.updateFile returns.
     */
    override suspend fun updateFile(model: FilesModel) =
        repository.updateFile(model)
}
