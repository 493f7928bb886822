package com.syneza.pdf.reader.lite.data.local.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table row; the id is not generated, so every insert must supply its own unique id.
 */
@Entity
data class FilesEntity(
    @PrimaryKey(autoGenerate = false)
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
