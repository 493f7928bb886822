package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel

/**
 * This suspends and returns the new row id.
 */
interface InsertFileUseCase {
    suspend fun insertFile(model: FilesModel): Long
}
