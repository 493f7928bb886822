/*
 * Removes a file by handing the whole FilesModel to the device files repository's deleteFile,
 * suspending until that call finishes.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.DeleteFileUseCase
import javax.inject.Inject

class DeleteFileUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): DeleteFileUseCase {
    override suspend fun deleteFile(file: FilesModel) {
        // Adds no checks here, so what happens for an absent file depends on the repository.
        repository.deleteFile(file)
    }
}
