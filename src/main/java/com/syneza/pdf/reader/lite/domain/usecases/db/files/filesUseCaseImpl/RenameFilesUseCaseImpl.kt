package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.RenameFilesUseCase
import java.io.File
import javax.inject.Inject

class RenameFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : RenameFilesUseCase {
    /**
     * The new name and the new path beside the old one go to updateFilePaths in one call.
     */
    override suspend fun renameFile(id: Long, oldPath: String, newName: String) =
        repository.updateFilePaths(id, newName, File(File(oldPath).parent, newName).path)
}
