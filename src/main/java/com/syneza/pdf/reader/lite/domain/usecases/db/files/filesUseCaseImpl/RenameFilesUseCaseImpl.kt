/*
 * Renames a stored file by passing its id, new name and new path to the repository's
 * updateFilePaths.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.RenameFilesUseCase
import javax.inject.Inject

class RenameFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : RenameFilesUseCase {
    /**
     * Name and path are passed as given; neither is derived from the other here.
     */
    override suspend fun renameFile(id: Long, name: String, path: String) =
        repository.updateFilePaths(id, name, path)
}
