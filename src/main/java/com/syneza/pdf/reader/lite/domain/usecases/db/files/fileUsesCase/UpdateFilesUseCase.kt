/*
 * Declares a suspending update that takes a whole FilesModel.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel

interface UpdateFilesUseCase {
    suspend fun updateFile(model: FilesModel)
}
