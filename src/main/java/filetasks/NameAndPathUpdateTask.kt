/*
 * Sets a device file row's name and path for the given id, closing the statement even on failure.
 */
package filetasks

import androidx.sqlite.SQLiteConnection

/**
 * FilesDao.updateNameAndPath.
 */
class NameAndPathUpdateTask(val fileName: String, val filePath: String, val id: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Both columns change in one statement, so a row's name and path are updated together.
        val statement = connection.prepare("update device_files_table set fileName=?, filePath=? where id =?")
        try {
            statement.bindText(1, fileName)
            statement.bindText(2, filePath)
            statement.bindLong(3, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
