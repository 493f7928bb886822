/*
 * Forwards a list of file paths to the repository's refreshFiles call on each invoke, without
 * suspending.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.DeleteMultipleFilesUseCase
import javax.inject.Inject

class DeleteMultipleFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): DeleteMultipleFilesUseCase {
    override fun invoke(filePaths: List<String>) {
        // The paths are passed as given, so an empty list still reaches the repository.
        repository.refreshFiles(filePaths)
    }
}
