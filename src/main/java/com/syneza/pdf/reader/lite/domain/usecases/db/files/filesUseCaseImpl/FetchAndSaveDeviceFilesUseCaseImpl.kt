/*
 * Runs the repository's getAllFiles on invoke and uses no value from it, so any saving happens
 * inside that repository call.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.FetchAndSaveDeviceFilesUseCase
import javax.inject.Inject

class FetchAndSaveDeviceFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): FetchAndSaveDeviceFilesUseCase {
    override suspend fun invoke() {
        // Suspends until the repository call completes, so callers can await the full fetch.
        repository.getAllFiles()
    }
}
