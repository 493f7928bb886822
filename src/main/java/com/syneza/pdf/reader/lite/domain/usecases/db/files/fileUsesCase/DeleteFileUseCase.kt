/*
 * Declares a suspending removal of one file given as a FilesModel.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel

interface DeleteFileUseCase {
    suspend fun deleteFile(file: FilesModel)
}
