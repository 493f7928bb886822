/*
 * Supplies GetPaginatedRecentFilesUseCase as an injectable class that receives a
 * DeviceFilesRepository through its constructor and declares no members of its own.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetPaginatedRecentFilesUseCase
import javax.inject.Inject

class GetPaginatedRecentFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : GetPaginatedRecentFilesUseCase {
}
