package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel

/**
 * This suspends and returns nothing, so callers get no result from it.
 */
interface InsertFileUseCase {
    suspend fun insertFile(model: FilesModel)
}
