package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import kotlinx.coroutines.flow.Flow

/**
 * The files of one FileCategory (ALL, FAVORITE or RECENT), sorted.
 */
interface GetSortedFilesUseCase {
    fun getSortedFiles(
        sortType: String,
        sortOrder: String,
        from: String
    ): Flow<List<FilesModel>>
}
