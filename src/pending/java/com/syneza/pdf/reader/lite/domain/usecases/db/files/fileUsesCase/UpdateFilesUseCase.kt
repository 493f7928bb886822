package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

import com.syneza.pdf.reader.lite.domain.models.FilesModel

/**
 * The outcome comes back as a Result. Callers must check it for failure, and a success carries a
 * String.
 */
interface UpdateFilesUseCase {
    suspend operator fun invoke(file: FilesModel): Result<String>
}
