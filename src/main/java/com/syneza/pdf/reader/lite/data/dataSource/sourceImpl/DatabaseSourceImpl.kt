/*
 * Implements DatabaseSource by forwarding each call to FilesDao. The files are stored as
 * FilesEntity rows. Some methods map onto DAO calls with other names: updateFileName becomes
 * updateNameAndPath, and updateFileLocation becomes updateFileDetails. updateFile logs before
 * writing, and getFileIdByPath changes the row id to text. No other method changes its input or
 * result.
 */
package com.syneza.pdf.reader.lite.data.dataSource.sourceImpl

import androidx.sqlite.db.SimpleSQLiteQuery
import com.syneza.data.local.room.dao.FilesDao
import com.syneza.pdf.reader.lite.data.dataSource.source.DatabaseSource
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity
import com.syneza.pdf.reader.lite.utils.extensions.logError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DatabaseSourceImpl @Inject constructor(
    private val filesDao: FilesDao
) : DatabaseSource {

    override fun observeFileById(id: Long): Flow<FilesEntity?> =
        filesDao.observeFileById(id)

    /**
     * Expression-bodied, so the return type is whatever FilesDao.updateFavourite returns, and the
     * same holds for the next two methods.
     */
    override suspend fun updateFavourite(id: Long, isFavourite: Long) =
        filesDao.updateFavourite(id, isFavourite)

    override suspend fun updateFileName(id: Long, name: String, path: String) =
        filesDao.updateNameAndPath(id, name, path)

    override suspend fun updateFileLocation(id: Long, filePath: String, fileSize: Long) =
        filesDao.updateFileDetails(id, filePath, fileSize)

    override fun observeFilesByQuery(query: SimpleSQLiteQuery): Flow<List<FilesEntity>> =
        filesDao.observeQuery(query)

    override suspend fun updateFile(file: FilesEntity) {
        // Logs the whole entity through logError before each update.
        logError("DatabaseSourceImpl updateFile $file")
        filesDao.updateFile(file)
    }

    override fun getFileByPath(filePath: String): FilesEntity? {
        // The same DAO lookup that getFileIdByPath uses, but called without suspend.
        return filesDao.findFileByPath(filePath)
    }

    override suspend fun insertFile(file: FilesEntity): Long {
        return filesDao.insertFile(file)
    }

    override fun getAllFiles(): List<FilesEntity> {
        return filesDao.getAllFiles()
    }

    override suspend fun deleteFile(file: FilesEntity) {
        filesDao.deleteFile(file)
    }

    override suspend fun getFileIdByPath(filePath: String): String? {
        // The safe calls give null when no row matches; otherwise the Long id is returned as its
        // decimal string.
        return filesDao.findFileByPath(filePath)?.id?.toString()
    }

    override suspend fun insertFileList(files: ArrayList<FilesEntity>) {
        // The whole list is passed to the DAO in one call.
        filesDao.insertFiles(files)
    }

    override fun deleteFileByPath(filePath: String) {
        filesDao.deleteFileByPath(filePath)
    }

    override fun deleteFiles(filePaths: List<String>) {
        // Every path in the list is handed to the DAO in one call, not deleted one by one.
        filesDao.deleteFiles(filePaths)
    }

    override suspend fun updateRecent(id: Long, isRecent: Long) {
        filesDao.updateRecent(id, isRecent)
    }

    override fun observeFilteredFiles(query: SimpleSQLiteQuery): Flow<List<FilesEntity>> =
        filesDao.observeFilteredFiles(query)
}
