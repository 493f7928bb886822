/*
 * Declares a suspending update of a file's thumbnail path and modification time.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface UpdateThumbnailUseCase {
    suspend fun updateThumbnail(id: Long, thumbnailPath: String, lastModified: Long)
}
