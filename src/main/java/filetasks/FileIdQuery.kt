/*
 * Looks up one device_files_table row by its primary key.
 */
package filetasks

import androidx.sqlite.SQLiteConnection
import com.syneza.data.local.room.dao.FilesDao_Impl
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * FilesDao.observeFileById: the row with [fileId], or null when there is none.
 */
class FileIdQuery(val fileId: Long) : (SQLiteConnection) -> FilesEntity? {
    override fun invoke(connection: SQLiteConnection): FilesEntity? {
        val statement = connection.prepare("SELECT * FROM device_files_table WHERE id = ?")
        try {
            statement.bindLong(1, fileId)
            // step is true only when a row is found. Only that row is read, and since id is the
            // primary key there is at most one.
            return if (statement.step()) FilesDao_Impl.readFilesEntity(statement) else null
        } finally {
            statement.close()
        }
    }
}
