/*
 * Runs the list writes of FilesDao on one connection. Kind 2 executes the SQL passed in first with
 * the arguments in second. Any other kind casts first to the DAO and second to a list of entities,
 * then inserts them one by one through a single prepared statement and returns their row ids in
 * input order.
 */
package filetasks

import androidx.room.util.getLastInsertedRowId
import androidx.sqlite.SQLiteConnection
import com.syneza.data.local.room.dao.FilesDao_Impl
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * The list writes of FilesDao; [kind] 2 deletes by a list of paths, 3 inserts a list of entities.
 */
class FilesListTask(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (SQLiteConnection) -> Any? {

    override fun invoke(p1: SQLiteConnection): Any? {
        when (kind) {
            2 -> {
                // The SQL needs one placeholder per element of args, because the loop binds them
                // in order.
                val sql = first as String
                @Suppress("UNCHECKED_CAST")
                val args = second as List<String?>
                val connection = p1
                val statement = connection.prepare(sql)
                try {
                    // Parameter positions start at 1, so args[0] goes to placeholder 1.
                    var index = 1
                    for (arg in args) {
                        if (arg == null) {
                            // Null arguments take a separate path here, so bindText only ever
                            // receives non-null text.
                            statement.bindNull(index)
                        } else {
                            statement.bindText(index, arg)
                        }
                        index++
                    }
                    // One step runs the statement; nothing is read back, so the result is null.
                    statement.step()
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    statement.close()
                }
                return null
            }
            else -> {
                // Every kind other than 2 lands here, so first must be the DAO and second a list
                // of FilesEntity or null, or the casts throw.
                val dao = first as FilesDao_Impl
                @Suppress("UNCHECKED_CAST")
                val entities = second as List<FilesEntity?>?
                val connection = p1
                // Only the adapter's bind is used. The statement below is prepared with the same
                // SQL as FileInsertAdapter's, so its thirteen placeholders line up.
                val adapter = dao.insertAdapter
                // A null list returns an empty result without preparing any statement.
                if (entities == null) return emptyList<Long>()
                val result = buildList<Long> {
                    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
                    // INSERT OR REPLACE overwrites any row that has the same key.
                    val statement = connection.prepare("INSERT OR REPLACE INTO `device_files_table` (`id`,`fileName`,`filePath`,`unlockedFilePath`,`fileExtension`,`fileType`,`lastModifiedDate`,`isFavourite`,`isRecent`,`fileSize`,`isPasswordProtected`,`isCorrupt`,`thumbnailPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)")
                    statement.use { stmt ->
                        for (entity in entities) {
                            if (entity == null) {
                                // A null entity adds -1, so the result keeps one entry per input
                                // position. For example, [a, null, b] gives [idA, -1, idB].
                                add(-1L)
                            } else {
                                // If step throws, the use block still closes the statement and no
                                // list is returned.
                                adapter.bind(stmt, entity)
                                stmt.step()
                                // The statement is reset after each row so it can be reused for
                                // the next entity. The use block closes it after the last one.
                                stmt.reset()
                                // The last inserted rowid survives the reset. With REPLACE it is
                                // the id written: for example 7 when an entity with id 7 overwrote
                                // that row, or a fresh id when the entity's id was 0.
                                add(getLastInsertedRowId(connection))
                            }
                        }
                    }
                }
                return result
            }
        }
    }
}
