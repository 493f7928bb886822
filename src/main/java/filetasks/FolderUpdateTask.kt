/*
 * Writes one flag column of a single device file row through a prepared statement, and closes the
 * statement on every path.
 */
package filetasks

import androidx.sqlite.SQLiteConnection

/**
 * FilesDao.updateRecent (mode 0) and updateFavourite (mode 1): sets the flag of the row with [id].
 */
class FolderUpdateTask(val id: Long, val value: Long, val mode: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Any mode other than 0 updates isFavourite, so mode 2 acts like mode 1.
        val sql = if (mode == 0) {
            "update device_files_table set isRecent =? where id =?"
        } else {
            "update device_files_table set isFavourite =? where id =?"
        }
        val statement = connection.prepare(sql)
        try {
            // Placeholders count from 1: value fills the flag column and id fills the where
            // clause.
            statement.bindLong(1, value)
            statement.bindLong(2, id)
            // One step runs the update. An id that matches no row changes nothing.
            statement.step()
        } finally {
            statement.close()
        }
    }
}
