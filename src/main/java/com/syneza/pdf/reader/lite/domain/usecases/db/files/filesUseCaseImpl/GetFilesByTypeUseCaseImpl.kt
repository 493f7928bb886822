/*
 * Exposes a Flow of files for one type by delegating to the repository's observeFilesByType and
 * passing the sort settings along.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetFilesByTypeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFilesByTypeUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): GetFilesByTypeUseCase {
    override operator fun invoke(
        fileType: String,
        orderBy: String,
        orderType: String
    ): Flow<List<FilesModel>> {
        // The argument order differs: the interface takes fileType first, but the repository
        // receives orderBy, orderType, then fileType, so any reordering of parameters must keep
        // this mapping.
        return repository.observeFilesByType(orderBy,orderType, fileType)
    }
}
