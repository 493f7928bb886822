/*
 * Answers whether a path is known to the device files repository by looking it up and mapping the
 * result to an Int.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.CheckFileExistsUseCase
import javax.inject.Inject

class CheckFileExistsUseCaseImpl @Inject constructor(
    private val fileRepository: DeviceFilesRepository
): CheckFileExistsUseCase {
    override suspend fun invoke(path: String): Int {
        // Any non-null match gives 1 and null gives 0, and no other values are returned.
        return if (fileRepository.findFileByPath(path) != null) 1 else 0
    }

}
