/*
 * Function object over a connection: it prepares sql, binds the arguments that query supplies,
 * collects one files entity per result row, and always closes the statement.
 */
package filetasks

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.syneza.data.local.room.dao.FilesDao_Impl
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * Runs a raw query of FilesDao and reads every row; modes 0 and 1 read the same way.
 */
class FilesQueryTask(
    val dao: FilesDao_Impl,
    val sql: String,
    val query: RoomRawQuery,
    val mode: Int
) : (SQLiteConnection) -> List<FilesEntity> {
    override fun invoke(connection: SQLiteConnection): List<FilesEntity> {
        val statement = connection.prepare(sql)
        try {
            // Arguments must be bound before the first step. The statement text comes from sql,
            // while the bound values come from query's binding function.
            query.getBindingFunction().invoke(statement)
            val result = ArrayList<FilesEntity>()
            // Each step moves to the next row and returns false after the last one, so a query
            // with no rows gives an empty list.
            while (statement.step()) {
                result.add(FilesDao_Impl.readFilesEntity(statement))
            }
            return result
        } finally {
            // Closing in finally releases the statement even when binding or reading a row throws.
            statement.close()
        }
    }
}
