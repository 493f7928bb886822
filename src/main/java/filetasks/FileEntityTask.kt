/*
 * Runs one FilesDao write on a connection, picking the adapter by mode; any mode other than 0 or 1
 * inserts.
 */
package filetasks

import androidx.sqlite.SQLiteConnection
import com.syneza.data.local.room.dao.FilesDao_Impl
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * One entity write of FilesDao: mode 0 updates, 1 deletes, 2 inserts and returns the row id.
 */
class FileEntityTask(val dao: FilesDao_Impl, val entity: FilesEntity, val mode: Int) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        when (mode) {
            0 -> dao.updateAdapter.handle(connection, entity)
            1 -> dao.deleteAdapter.handle(connection, entity)
            else -> return dao.insertAdapter.insertAndReturnId(connection, entity)
        }
        // Update and delete give Unit while insert gives the row id, so the caller has to cast the
        // Any result.
        return Unit
    }
}
