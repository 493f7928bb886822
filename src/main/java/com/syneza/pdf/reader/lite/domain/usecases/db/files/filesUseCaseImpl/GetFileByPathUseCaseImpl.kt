/*
 * Looks up one file by its path through the repository, returning the FilesModel or null when the
 * repository finds none.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetFileByPathUseCase
import javax.inject.Inject

class GetFileByPathUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): GetFileByPathUseCase {
    override suspend fun invoke(path: String): FilesModel? {
        // Shares findFileByPath with the existence check, which reduces the same result to 1 or 0.
        return repository.findFileByPath(path)
    }
}
