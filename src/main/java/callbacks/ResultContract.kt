/*
 * Prepares a select over device_files_table, steps through it row by row and turns each row into a
 * FilesEntity through FilesDao_Impl.readFilesEntity, keeping the order in which the database
 * returns rows.
 */
package callbacks

import androidx.sqlite.SQLiteConnection
import com.syneza.data.local.room.dao.FilesDao_Impl
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * FilesDao.getAllFiles: every row of the table.
 */
class ResultContract(val kind: Int) : (SQLiteConnection) -> List<FilesEntity> {
    override fun invoke(connection: SQLiteConnection): List<FilesEntity> {
        val statement = connection.prepare("Select * from device_files_table")
        try {
            val result = ArrayList<FilesEntity>()
            // An empty table gives an empty list, not null.
            while (statement.step()) {
                result.add(FilesDao_Impl.readFilesEntity(statement))
            }
            return result
        } finally {
            // Closed in finally, so a failed row read does not leave the statement open.
            statement.close()
        }
    }
}
