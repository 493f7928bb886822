/*
 * Supplies GetRecentFilesUseCase as an injectable class whose constructor takes a
 * DeviceFilesRepository, with no methods in its body.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetRecentFilesUseCase
import javax.inject.Inject

class GetRecentFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : GetRecentFilesUseCase {
}
