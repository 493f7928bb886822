/*
 * Stores a new blur hash for a file's thumbnail by forwarding the id, the hash string and the
 * update time to the repository's updateFileMetadata.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.UpdateThumbnailUseCase
import javax.inject.Inject

class UpdateThumbnailUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : UpdateThumbnailUseCase {

    /**
     * Arguments keep their order, and the method itself does not check the hash or the time.
     */
    override suspend fun updateThumbnail(
        id:Long,
        blurHash: String,
        updatedAt: Long
    ) =
        repository.updateFileMetadata(
            id,
            blurHash,
            updatedAt
        )

}
