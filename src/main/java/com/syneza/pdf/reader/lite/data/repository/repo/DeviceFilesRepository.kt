/*
 * Declares the file repository's contract: starting and stopping observation, scanning device
 * files, inserting, updating and deleting FilesModel rows by Long id or by path, and Flow queries
 * filtered by origin or by type, with sort type and order passed as strings.
 */
package com.syneza.pdf.reader.lite.data.repository.repo

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import kotlinx.coroutines.flow.Flow

interface DeviceFilesRepository {

    fun startObserving()

    fun stopObserving()

    fun clearObservers()

    fun refreshFiles(filePaths: List<String>)

    /**
     * isRecent and isFavourite are Long flags, matching the entity's columns.
     */
    suspend fun updateRecentStatus(id: Long, isRecent: Long)

    // Basic CRUD operations
    suspend fun insertFile(file: FilesModel): Long

    suspend fun updateFile(file: FilesModel)

    suspend fun deleteFile(file: FilesModel)

    fun scanDeviceFiles()

    suspend fun deleteFileByPath(filePath: String)

    // Observer operations
    fun observeSavedFiles(
        sortType: String,
        sortOrder: String,
        from: String
    ): Flow<List<FilesModel>>

    fun observeFilesByType(
        sortType: String,
        sortOrder: String,
        type: String
    ): Flow<List<FilesModel>>

    suspend fun updateFavouriteStatus(id: Long, isFavourite: Long)

    suspend fun updateFilePaths(id: Long, newPath: String, unlockedPath: String)

    suspend fun updateFileMetadata(id: Long, newPath: String, lastModifiedDate: Long)


    suspend fun findFileByPath(filePath: String): FilesModel?

    fun observeFileById(id: Long): Flow<FilesModel?>

    suspend fun getAllFiles()
}
