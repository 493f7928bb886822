/*
 * Declares a suspending rename taking the file id, old path and new name.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface RenameFilesUseCase {
    suspend fun renameFile(id:Long,oldPath: String, newName: String)
}
