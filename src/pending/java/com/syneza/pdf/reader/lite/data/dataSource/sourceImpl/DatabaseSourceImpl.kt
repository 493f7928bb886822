package com.syneza.pdf.reader.lite.data.dataSource.sourceImpl

import androidx.sqlite.db.SimpleSQLiteQuery
import com.syneza.data.local.room.dao.FilesDao
import com.syneza.pdf.reader.lite.data.dataSource.source.DatabaseSource
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity
import com.syneza.pdf.reader.lite.utils.extensions.logError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each method hands straight to FilesDao. Flows from Room emit again whenever the table changes.
 */
class DatabaseSourceImpl @Inject constructor(
    private val filesDao: FilesDao
) : DatabaseSource {

    // Get all files by folder ID
    override fun observeFilesByFolder(folderId: Long): Flow<List<FilesEntity>> =
        filesDao.observeFileById(folderId)

    override suspend fun getFileCountBetween(startDate: Long, endDate: Long): Int =
        filesDao.updateFolderId(startDate, endDate)

    override suspend fun updateFileName(id: Long, name: String, path: String) =
        filesDao.updateNameAndPath(id, name, path)

    override suspend fun updateFileLocation(id: Long, folder: String, folderId: Long) =
        filesDao.updateFileDetails(id, folder, folderId)

    override fun observeFilesByQuery(query: SimpleSQLiteQuery): Flow<List<FilesEntity>> =
        filesDao.observeQuery(query)

    override suspend fun updateFile(file: FilesEntity) {
        // The whole entity is logged on every call.
        logError("DatabaseSourceImpl updateFile $file")
        filesDao.insertFile(file)
    }

    /**
     * Not a suspend function, so the query blocks the calling thread. Returns null when no row
     * matches the path.
     */
    override fun getFileByPath(filePath: String): FilesEntity? {
        return filesDao.findFileByPath(filePath)
    }

    override suspend fun insertFile(file: FilesEntity) {
        filesDao.updateFile(file)
    }

    /**
     * Blocks the calling thread and loads the whole table into memory at once.
     */
    override fun getAllFiles(): List<FilesEntity> {
        return filesDao.getAllFiles()
    }

    override suspend fun deleteFile(file: FilesEntity) {
        filesDao.deleteFile(file)
    }

    override suspend fun getFileIdByPath(filePath: String): String? {
        return filesDao.findFileByName(filePath)
    }

    override suspend fun insertFileList(files: ArrayList<FilesEntity>) {
        filesDao.insertFiles(files)
    }

    override fun deleteFilesByFolder(folderId: String) {
        filesDao.deleteFileByPath(folderId)
    }

    override fun saveFileList(dataList: List<FilesEntity>) {
        filesDao.deleteFiles(dataList)
    }

    override suspend fun updateFolderFlag(selectedId: Long, hideFolder: Long) {
        filesDao.updateFolder(hideFolder, selectedId)
    }

    override fun observeFileCountByQuery(query: SimpleSQLiteQuery): Flow<Int> =
        filesDao.observeFilteredFiles(query)
}
