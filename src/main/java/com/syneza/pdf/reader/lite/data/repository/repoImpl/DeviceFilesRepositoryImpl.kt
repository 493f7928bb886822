/*
 * Keeps a database table of device documents in step with files on external storage and exposes it
 * as flows of FilesModel. Reads go through DatabaseSource queries built from sort and category
 * strings. getAllFiles reconciles stored paths against a SystemFilesSource scan, and
 * startObserving adds a recursive watcher whose add and remove events insert or delete single
 * records on IO coroutines. The isObserving flag, raised by scanDeviceFiles and lowered by
 * clearObservers, decides whether watcher events are acted on; it never starts or stops the
 * watcher itself.
 */
package com.syneza.pdf.reader.lite.data.repository.repoImpl

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syneza.base.extension.hasStorageAccess
import com.syneza.pdf.reader.lite.data.dataSource.source.DatabaseSource
import com.syneza.pdf.reader.lite.data.dataSource.source.SystemFilesSource
import com.syneza.pdf.reader.lite.data.local.room.entities.toFilesEntity
import com.syneza.pdf.reader.lite.data.local.room.entities.toFilesModel
import com.syneza.pdf.reader.lite.data.observer.FileObserverInterface
import com.syneza.pdf.reader.lite.data.observer.RecursiveFileObserver
import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.FileCategory
import com.syneza.pdf.reader.lite.utils.constants.SupportedFileTypes
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.fileUtils.FileHelper
import com.syneza.pdf.reader.lite.utils.fileUtils.getFileType
import com.syneza.pdf.reader.lite.utils.fileUtils.getFileTypeStrict
import com.shockwave.pdfium.PdfiumCore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

/**
 * pdfiumCore is a plain constructor parameter, not a property, so nothing below can reach it.
 */
class DeviceFilesRepositoryImpl @Inject constructor(
    private val systemFilesSource: SystemFilesSource,
    private val fileHelper: FileHelper,
    private val databaseSource: DatabaseSource,
    pdfiumCore: PdfiumCore,
    @param:ApplicationContext private val context: Context
) : DeviceFilesRepository {

    /**
     * Checked inside the watcher callbacks; while false, events are dropped rather than saved for
     * later.
     */
    private var isObserving = true
    /**
     * Set only by getAllFiles and never reset in this class.
     */
    private var syncStarted = false

    /**
     * Null until startObserving runs and again after stopObserving; each startObserving call
     * assigns a new watcher, and stopObserving stops only the one currently held.
     */
    private var fileObserver: RecursiveFileObserver? = null


    override fun observeFileById(id: Long): Flow<FilesModel?> {
        // A missing row is emitted as null instead of being filtered out.
        return databaseSource.observeFileById(id).map {
            it?.toFilesModel()
        }
    }

    override suspend fun updateRecentStatus(id: Long, isRecent: Long) {
        return databaseSource.updateRecent(id, isRecent)
    }

    override suspend fun updateFilePaths(
        id: Long,
        unlockedFilePath: String,
        thumbnailPath: String
    ) {
        return databaseSource.updateFileName(id, unlockedFilePath, thumbnailPath)
    }

    override suspend fun updateFileMetadata(id: Long, filePath: String, fileSize: Long) {
        return databaseSource.updateFileLocation(id, filePath, fileSize)
    }

    override suspend fun deleteFile(model: FilesModel) {
        // Remove the unlocked copy and the thumbnail before dropping the record
        try {
            // Null or blank paths are dropped before any File is built, and the result of delete
            // is ignored.
            listOf(
                model.unlockedFilePath,
                model.thumbnailPath,

                ).filter {
                !it.isNullOrBlank()
            }.map { File(it) }.filter {
                it.exists()
            }.forEach {
                it.delete()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs even if removing the copies threw, because that exception is caught and printed
        // above.
        return databaseSource.deleteFile(model.toFilesEntity())


    }

    /**
     * Toggles: a current isFavourite of 0 or less sets the flag to the current time in
     * milliseconds. Any positive value clears it to 0.
     */
    override suspend fun updateFavouriteStatus(id: Long, isFavourite: Long) {
        // The caller passes the current stored value: passing 0 stores the current millis, and
        // passing that value back stores 0.
        return databaseSource.updateFavourite(
            id,
            isFavourite = if (isFavourite <= 0) System.currentTimeMillis() else 0
        )
    }

    override fun observeSavedFiles(
        sortType: String,
        sortOrder: String,
        from: String
    ): Flow<List<FilesModel>> {
        // valueOf is case-sensitive and throws IllegalArgumentException when from matches no
        // FileCategory constant name.
        val category = FileCategory.valueOf(from)
        fun buildSortQuery(
            category: FileCategory,
            sortType: String,
            sortOrder: String
        ): SimpleSQLiteQuery {

            // An unknown sortType falls back to lastModifiedDate; only these fixed literals are
            // ever spliced into the SQL text.
            val column = when (sortType) {
                "NAME" -> "fileName"
                "LAST_MODIFIED" -> "lastModifiedDate"
                "SIZE" -> "fileSize"
                else -> "lastModifiedDate"
            }

            // Only the exact string "ASCENDING" sorts ascending, so "ascending" or an empty string
            // gives DESC.
            val order = if (sortOrder == "ASCENDING") "ASC" else "DESC"

            // With no else branch, this when covers every FileCategory constant; the > 0 filters
            // match the timestamp-or-zero values stored by the favourite toggle.
            val query = when (category) {

                FileCategory.ALL -> {
                    "SELECT * FROM device_files_table ORDER BY $column $order"
                }

                FileCategory.FAVORITE -> {
                    "SELECT * FROM device_files_table WHERE isFavourite > 0 ORDER BY $column $order"
                }

                FileCategory.RECENT -> {
                    "SELECT * FROM device_files_table WHERE isRecent > 0 ORDER BY $column $order"
                }
            }

            logError("buildSortQuery query = $query")

            return SimpleSQLiteQuery(query)
        }

        val flowQuery = buildSortQuery(category, sortType, sortOrder)

        // Each emitted list of entities is converted element by element into FilesModel.
        return databaseSource.observeFilesByQuery(flowQuery).map {
            it.map { file ->
                file.toFilesModel()
            }
        }

    }

    override suspend fun findFileByPath(path: String): FilesModel? {
        return databaseSource.getFileByPath(path)?.toFilesModel()
    }

    /**
     * Runs at most once per instance with storage access; a scan without it (which finds nothing) leaves
     * the flag clear, so a scan after the grant runs. With access the flag is set before any work, so a
     * second call returns at once even while the first is still running, and a failure below still leaves it set.
     */
    override suspend fun getAllFiles() {
        // Sync the stored records with the files found on the device, only once
        if (syncStarted) return
        syncStarted = context.hasStorageAccess()

        val loadedList = systemFilesSource.loadSystemFiles()
        val loadedEntities = loadedList.map { it.toFilesEntity() }

        // Kept as a list, so each membership check against it in the insert filter scans the whole
        // list.
        val dbPathSet = databaseSource.getAllFiles().map { it.filePath }

        // A set, so each check in the delete filter below is a hash lookup.
        val loadedPathSet = loadedEntities.map { it.filePath }.toSet()

        // Stored paths that loadSystemFiles no longer reports are deleted.
        val pathsToDelete = dbPathSet.filterNot { it in loadedPathSet }

        if (pathsToDelete.isNotEmpty()) {
            databaseSource.deleteFiles(pathsToDelete)
        }

        // Records whose path is already stored are left as they are, so a changed size or date is
        // not refreshed here.
        val entitiesToInsert = loadedEntities.filterNot {
            it.filePath in dbPathSet
        }

        // Example: stored {a, b} and scanned {b, c} give a delete of a and an insert of c; if the
        // scan finds only b, the method returns here.
        if (entitiesToInsert.isEmpty()) return

        databaseSource.insertFileList(ArrayList(entitiesToInsert))
    }


    override suspend fun insertFile(file: FilesModel): Long {
        return databaseSource.insertFile(file.toFilesEntity())
    }

    override fun clearObservers() {
        // Only lowers the flag; the watcher keeps receiving events until stopObserving.
        isObserving = false
    }

    override suspend fun deleteFileByPath(filePath: String) {
        return databaseSource.deleteFileByPath(filePath)
    }

    override suspend fun updateFile(file: FilesModel) {
        return databaseSource.updateFile(file.toFilesEntity())
    }

    override fun refreshFiles(filePath: List<String>) {
        // Removes the records for the given paths; no scan of the device happens here.
        return databaseSource.deleteFiles(filePath)
    }

    override fun scanDeviceFiles() {
        // Only raises the flag so watcher events are handled again; it reads no files.
        isObserving = true
    }

    override fun observeFilesByType(
        sortType: String,
        sortOrder: String,
        type: String
    ): Flow<List<FilesModel>> {
        val column = when (sortType) {
            "NAME" -> "fileName"
            "LAST_MODIFIED" -> "lastModifiedDate"
            "SIZE" -> "fileSize"
            else -> "lastModifiedDate"
        }

        val order = if (sortOrder == "ASCENDING") "ASC" else "DESC"

        // "all" in any letter case selects every row; any other value is bound as a parameter and
        // matched exactly against fileType, which onFileAdded fills from
        // getFileTypeStrict(...).name.
        val query = if (type.equals("ALL", true)) {
            SimpleSQLiteQuery(
                "SELECT * FROM device_files_table ORDER BY $column $order"
            )
        } else {
            SimpleSQLiteQuery(
                "SELECT * FROM device_files_table WHERE fileType = ? ORDER BY $column $order",
                arrayOf(type)
            )
        }
        return databaseSource.observeFilteredFiles(query).map {
            it.map { file ->
                file.toFilesModel()
            }
        }
    }


    override fun startObserving() {
        // Watches from the root of external storage downward.
        fileObserver =
            RecursiveFileObserver(
                Environment.getExternalStorageDirectory().toString(),
                object : FileObserverInterface {
                    override fun onFileRemoved(filePath: String) {
                        if (isObserving)
                            // Each removal launches a fresh CoroutineScope on IO, so the delete is
                            // not tied to this object and stopObserving does not cancel it.
                            CoroutineScope(Dispatchers.IO).launch {
                                deleteFileByPath(filePath)
                            }
                    }

                    override fun onFileAdded(filePath: String) {
                        logError("onNewFileInsert $filePath $isObserving")
                        val file = File(filePath)
                        // Tries the name-based guess first and falls back to MimeTypeMap on the
                        // lowercased extension; a file whose type is still null or outside
                        // SupportedFileTypes is ignored.
                        var mimeType = URLConnection.guessContentTypeFromName(file.name)
                        if (mimeType == null) {
                            mimeType = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(file.extension.lowercase())
                        }
                        // The type lookup runs before isObserving is checked, so it happens even
                        // while events are paused.
                        if (mimeType in SupportedFileTypes.mimeTypes) {
                            if (isObserving) {
                                val files = File(filePath)
                                val filesModel = FilesModel()
                                filesModel.fileName = files.name
                                filesModel.filePath = filePath
                                // File.lastModified and File.length return 0 when the file is gone
                                // by the time the event is handled.
                                filesModel.lastModifiedDate = files.lastModified()
                                filesModel.fileSize = files.length()
                                // fileType comes from the strict lookup and fileExtension from
                                // getFileType; both store enum constant names.
                                filesModel.fileType = getFileTypeStrict(filePath).name
                                filesModel.fileExtension = getFileType(filePath).name

                                // Like removal, the insert runs in its own new scope that
                                // stopObserving does not cancel.
                                CoroutineScope(Dispatchers.IO).launch {
                                    insertFile(filesModel)
                                }
                            }
                        }
                    }
                }
            )
        fileObserver?.startWatching()
    }

    override fun stopObserving() {
        // Clearing the reference makes a repeated stopObserving do nothing.
        fileObserver?.stopWatching()
        fileObserver = null
    }
}
