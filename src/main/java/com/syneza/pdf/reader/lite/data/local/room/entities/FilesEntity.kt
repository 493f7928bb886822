package com.syneza.pdf.reader.lite.data.local.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table row; an id of 0 lets SQLite generate a new one on insert.
 */
@Entity(tableName = "device_files_table")
data class FilesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val fileName: String,
    val filePath: String,
    val unlockedFilePath: String,
    val fileExtension: String,
    val fileType: String,
    val lastModifiedDate: Long,
    val isFavourite: Long,
    val isRecent: Long,
    val fileSize: Long,
    val isPasswordProtected: Int,
    val isCorrupt: Int,
    val thumbnailPath: String?,
)
