/*
 * Declares a suspending invoke with no arguments and no result value.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface FetchAndSaveDeviceFilesUseCase {
    suspend operator fun invoke()
}
