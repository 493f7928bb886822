/*
 * Changes only a row's path and size, keyed by id; every other column keeps its value.
 */
package filetasks

import androidx.sqlite.SQLiteConnection

/**
 * FilesDao.updateFileDetails.
 */
class FileDetailsUpdateTask(val filePath: String, val fileSize: Long, val id: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // A single step runs the update. An unknown id changes no row, and the statement is closed
        // even if binding throws.
        val statement = connection.prepare("UPDATE device_files_table SET filePath = ?, fileSize = ? WHERE id = ?")
        try {
            statement.bindText(1, filePath)
            statement.bindLong(2, fileSize)
            statement.bindLong(3, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
