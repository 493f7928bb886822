/*
 * Declares a suspending lookup of a FilesModel by path, which may be null.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel

interface GetFileByPathUseCase {
    suspend operator fun invoke(path: String): FilesModel?
}
