/*
 * Runs one parameterised statement against device_files_table on the given connection: kind picks
 * the SQL, value is bound as its only argument, and at most the first matching row is read through
 * FilesDao_Impl.readFilesEntity.
 */
package actions

import androidx.sqlite.SQLiteConnection
import com.syneza.data.local.room.dao.FilesDao_Impl
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * The FilesDao calls that take one string: [kind] 1 finds by path, 2 deletes by path, 3 finds by
 * name.
 */
class StringActionTask(val value: String, val kind: Int) : (SQLiteConnection) -> FilesEntity? {
    override fun invoke(connection: SQLiteConnection): FilesEntity? {
        // Any kind other than 1 or 2, including 3, falls to the by-name query.
        val sql = when (kind) {
            1 -> "Select * from device_files_table where filePath = ?"
            2 -> "DELETE FROM device_files_table WHERE filePath = ?"
            else -> "Select * from device_files_table where fileName = ?"
        }
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, value)
            // A delete steps once and reads nothing.
            return if (statement.step() && kind != 2) FilesDao_Impl.readFilesEntity(statement) else null
        } finally {
            // The statement is closed whether the step succeeds or throws.
            statement.close()
        }
    }
}
