package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import kotlinx.coroutines.flow.Flow

/**
 * Each emission is nullable, so callers must handle a null model.
 */
interface GetFileByIdUseCase {
    operator fun invoke(id: Long): Flow<FilesModel?>
}
