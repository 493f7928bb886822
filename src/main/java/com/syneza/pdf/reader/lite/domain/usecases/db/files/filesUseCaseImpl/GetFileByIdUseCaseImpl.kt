/*
 * Returns the repository's observed Flow for one file id, so collectors see that file's model, or
 * null, as emissions arrive.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetFileByIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFileByIdUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): GetFileByIdUseCase {
    override fun invoke(id: Long): Flow<FilesModel?> {
        // No mapping or filtering is added, so each repository emission passes through unchanged.
        return repository.observeFileById(id)
    }
}
