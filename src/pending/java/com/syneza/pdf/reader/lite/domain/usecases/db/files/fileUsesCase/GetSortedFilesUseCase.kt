package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import kotlinx.coroutines.flow.Flow

/**
 * Same signature as GetFilesByTypeUseCase, but it is a separate type for injection.
 */
interface GetSortedFilesUseCase {
    operator fun invoke(
        fileType: String,
        orderBy: String,
        orderType: String
    ): Flow<List<FilesModel>>
}
