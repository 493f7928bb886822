/*
 * Room delete-or-update adapter for device_files_table rows matched by id; its query and its
 * binding switch on the same mode.
 */
package filetasks

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * Mode 0 deletes the row with the entity's id, mode 1 updates every column of that row.
 */
class FileDeleteOrUpdateAdapter(val mode: Int) : EntityDeleteOrUpdateAdapter<FilesEntity>() {
    override fun createQuery(): String = if (mode == 0) {
        "DELETE FROM `device_files_table` WHERE `id` = ?"
    } else {
        "UPDATE OR ABORT `device_files_table` SET `id` = ?,`fileName` = ?,`filePath` = ?,`unlockedFilePath` = ?,`fileExtension` = ?,`fileType` = ?,`lastModifiedDate` = ?,`isFavourite` = ?,`isRecent` = ?,`fileSize` = ?,`isPasswordProtected` = ?,`isCorrupt` = ?,`thumbnailPath` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: FilesEntity) {
        if (mode == 0) {
            statement.bindLong(1, entity.id)
        } else {
            // FileInsertAdapter binds placeholders 1 to 13 in the same column order as the SET
            // list, so its binding serves the update unchanged.
            FileInsertAdapter().bind(statement, entity)
            // Placeholder 14 is the WHERE id, so an id with no row leaves the table unchanged.
            statement.bindLong(14, entity.id)
        }
    }
}
