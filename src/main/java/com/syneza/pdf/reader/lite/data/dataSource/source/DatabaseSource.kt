package com.syneza.pdf.reader.lite.data.dataSource.source

import androidx.sqlite.db.SimpleSQLiteQuery
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity
import kotlinx.coroutines.flow.Flow

interface DatabaseSource {

    fun observeFilesByFolder(folderId: Long): Flow<List<FilesEntity>>
    suspend fun getFileCountBetween(startDate: Long, endDate: Long): Int
    suspend fun updateFileName(id: Long, name: String, path: String)
    suspend fun updateFileLocation(id: Long, folder: String, folderId: Long)
    /**
     * Callers build the raw SQL, so its columns must map onto FilesEntity.
     */
    fun observeFilesByQuery(query: SimpleSQLiteQuery): Flow<List<FilesEntity>>
    suspend fun updateFile(file: FilesEntity)
    fun getFileByPath(filePath: String): FilesEntity?
    suspend fun insertFile(file: FilesEntity)
    fun getAllFiles(): List<FilesEntity>
    suspend fun deleteFile(file: FilesEntity)
    suspend fun getFileIdByPath(filePath: String): String?
    suspend fun insertFileList(files: ArrayList<FilesEntity>)
    fun deleteFilesByFolder(folderId: String)
    fun saveFileList(dataList: List<FilesEntity>)
    suspend fun updateFolderFlag(selectedId: Long, hideFolder: Long)
    /**
     * The query must produce one Int per emission, such as a single count column.
     */
    fun observeFileCountByQuery(query: SimpleSQLiteQuery): Flow<Int>
}
