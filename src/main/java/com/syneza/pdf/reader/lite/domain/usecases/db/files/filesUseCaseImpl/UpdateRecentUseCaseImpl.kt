/*
 * Records that a file was opened by passing its id and open time to the repository's
 * updateRecentStatus.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.UpdateRecentUseCase
import javax.inject.Inject

class UpdateRecentUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : UpdateRecentUseCase {
    /**
     * dateOpened is a Long taken as given; the caller chooses its clock and units.
     */
    override suspend fun updateRecent(fileId: Long, dateOpened: Long) =
        repository.updateRecentStatus(fileId, dateOpened)
}
