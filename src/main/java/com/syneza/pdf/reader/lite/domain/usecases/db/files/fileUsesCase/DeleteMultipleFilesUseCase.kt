/*
 * Declares a non-suspending action taking a list of file paths.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface DeleteMultipleFilesUseCase {
    operator fun invoke(filePaths: List<String>)
}
