/*
 * Binds a FilesEntity's thirteen columns to their placeholders for insert;
 * FileDeleteOrUpdateAdapter reuses this bind for updates.
 */
package filetasks

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

/**
 * Insert adapter of FilesDao: INSERT OR REPLACE, with an id of 0 left for SQLite to assign.
 */
class FileInsertAdapter : EntityInsertAdapter<FilesEntity>() {
    /**
     * nullif(?, 0) turns id 0 into NULL, so AUTOINCREMENT picks a new id. Any other id replaces
     * the row that already has it, and SQLite deletes the old row first.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `device_files_table` (`id`,`fileName`,`filePath`,`unlockedFilePath`,`fileExtension`,`fileType`,`lastModifiedDate`,`isFavourite`,`isRecent`,`fileSize`,`isPasswordProtected`,`isCorrupt`,`thumbnailPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: FilesEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.fileName)
        statement.bindText(3, entity.filePath)
        statement.bindText(4, entity.unlockedFilePath)
        statement.bindText(5, entity.fileExtension)
        statement.bindText(6, entity.fileType)
        statement.bindLong(7, entity.lastModifiedDate)
        statement.bindLong(8, entity.isFavourite)
        statement.bindLong(9, entity.isRecent)
        statement.bindLong(10, entity.fileSize)
        statement.bindLong(11, entity.isPasswordProtected.toLong())
        statement.bindLong(12, entity.isCorrupt.toLong())
        val thumbnailPath = entity.thumbnailPath
        // thumbnailPath is the only nullable column, so it alone can bind NULL.
        if (thumbnailPath == null) statement.bindNull(13) else statement.bindText(13, thumbnailPath)
    }
}
