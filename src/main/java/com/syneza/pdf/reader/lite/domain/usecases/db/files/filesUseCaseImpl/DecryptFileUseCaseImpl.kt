/*
 * Binds the member-less decrypt contract to an injected device files repository, and its class
 * body declares nothing.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.DecryptFileUseCase
import javax.inject.Inject

class DecryptFileUseCaseImpl @Inject constructor(
    private val fileRepository: DeviceFilesRepository
): DecryptFileUseCase {

}
