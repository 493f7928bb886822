/*
 * Declares storage access for FilesEntity rows. The observe methods return Flows that follow later
 * changes. Most writes are suspend functions. Lookups such as getFileByPath and getAllFiles, and
 * the path-based deletes, are plain functions, so the caller decides which thread they run on.
 */
package com.syneza.pdf.reader.lite.data.dataSource.source

import androidx.sqlite.db.SimpleSQLiteQuery
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity
import kotlinx.coroutines.flow.Flow

interface DatabaseSource {

    fun observeFileById(id: Long): Flow<FilesEntity?>
    /**
     * The favourite state is passed as a Long rather than a Boolean.
     */
    suspend fun updateFavourite(id: Long, isFavourite: Long)
    suspend fun updateFileName(id: Long, name: String, path: String)
    suspend fun updateFileLocation(id: Long, filePath: String, fileSize: Long)
    /**
     * The caller builds the whole raw query, so its SQL must match the stored file columns.
     */
    fun observeFilesByQuery(query: SimpleSQLiteQuery): Flow<List<FilesEntity>>
    suspend fun updateFile(file: FilesEntity)
    fun getFileByPath(filePath: String): FilesEntity?
    suspend fun insertFile(file: FilesEntity): Long
    fun getAllFiles(): List<FilesEntity>
    suspend fun deleteFile(file: FilesEntity)
    /**
     * Returns the row id as text, or null when no row has this path.
     */
    suspend fun getFileIdByPath(filePath: String): String?
    suspend fun insertFileList(files: ArrayList<FilesEntity>)
    fun deleteFileByPath(filePath: String)
    fun deleteFiles(filePaths: List<String>)
    /**
     * The recent state is a Long, like isFavourite.
     */
    suspend fun updateRecent(id: Long, isRecent: Long)
    fun observeFilteredFiles(query: SimpleSQLiteQuery): Flow<List<FilesEntity>>
}
