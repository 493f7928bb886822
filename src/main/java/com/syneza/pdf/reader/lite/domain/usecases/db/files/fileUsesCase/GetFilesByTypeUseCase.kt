/*
 * Declares a non-suspending query returning a Flow of file lists, selected by fileType and ordered
 * by the orderBy and orderType strings.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import kotlinx.coroutines.flow.Flow

interface GetFilesByTypeUseCase {
    operator fun invoke(
        fileType: String,
        orderBy: String,
        orderType: String
    ): Flow<List<FilesModel>>
}
