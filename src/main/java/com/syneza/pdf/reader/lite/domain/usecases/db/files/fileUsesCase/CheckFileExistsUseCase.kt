/*
 * Declares a suspending existence check on a path, reported as an Int.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface CheckFileExistsUseCase {
    suspend operator fun invoke(path: String): Int
}
