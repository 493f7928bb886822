/*
 * Room database at schema version 1 holding only FilesEntity and exposing FilesDao; exportSchema
 * false writes no schema file.
 */
package com.syneza.data.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.syneza.data.local.room.dao.FilesDao
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity

@Database(
    entities = [
        FilesEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase: RoomDatabase() {
    abstract fun filesDao(): FilesDao

}
