/*
 * Declares a suspending update of a file's opened time, looked up by id.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface UpdateRecentUseCase {
    suspend fun updateRecent(fileId: Long, dateOpened: Long)
}
