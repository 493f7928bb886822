/*
 * Tells Room how to build, check and open the database that holds device_files_table. On a fresh
 * install, createAllTables makes the table and stores the identity hash in room_master_table,
 * which Room compares with IDENTITY_HASH on later opens. onValidateSchema compares the live table
 * with the expected columns, and onOpen starts the invalidation tracker.
 */
package delegates

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.syneza.data.local.room.database.AppDatabase_Impl

/**
 * Creates, checks and opens version 1 of AppDatabase: the device_files_table of FilesEntity.
 */
class AppDatabaseOpenDelegate(val database: AppDatabase_Impl) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // Columns and nullability here must match onValidateSchema exactly, or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device_files_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `unlockedFilePath` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `fileType` TEXT NOT NULL, `lastModifiedDate` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `isPasswordProtected` INTEGER NOT NULL, `isCorrupt` INTEGER NOT NULL, `thumbnailPath` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single hash row even if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `device_files_table`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // Lets Room see writes to the table so that queries observing it are run again.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Room's FTS sync triggers are removed before any migration step.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columns = HashMap<String, TableInfo.Column>()
        // primaryKey is the column's position in the primary key, or 0 for none. No column has a
        // default value.
        fun column(name: String, type: String, notNull: Boolean, primaryKey: Int = 0) {
            columns[name] = TableInfo.Column(name, type, notNull, primaryKey, null, TableInfo.CREATED_FROM_ENTITY)
        }
        column("id", "INTEGER", true, 1)
        listOf("fileName", "filePath", "unlockedFilePath", "fileExtension", "fileType").forEach { column(it, "TEXT", true) }
        listOf("lastModifiedDate", "isFavourite", "isRecent", "fileSize", "isPasswordProtected", "isCorrupt").forEach { column(it, "INTEGER", true) }
        column("thumbnailPath", "TEXT", false)
        // The empty sets mean no foreign keys and no indices, so adding either to the table
        // without adding it here fails validation.
        val expected = TableInfo("device_files_table", columns, HashSet(), HashSet())
        val existing = TableInfo.read(connection, "device_files_table")
        // On a mismatch, the message shows both the expected and the found table, and Room refuses
        // to open the database.
        if (expected != existing) {
            return ValidationResult(false, "device_files_table(FilesEntity).\n Expected:\n$expected\n Found:\n$existing")
        }
        return ValidationResult(true, null)
    }

    companion object {
        const val IDENTITY_HASH = "6a1f0c3b2e8d4f5a9b7c1d2e3f405162"
    }
}
