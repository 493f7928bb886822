/*
 * Lists documents on shared storage by querying MediaStore's files table for non-empty entries
 * whose MIME type matches a supported extension, and turns each row that has a path into a
 * FilesModel. The WHERE clause and its arguments are built once in init and reused by every call.
 * Missing storage access, a null cursor or zero rows give an empty list, and a row that throws is
 * logged and skipped.
 */
package com.syneza.pdf.reader.lite.data.local.system

import android.content.Context
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.database.getLongOrNull
import androidx.core.database.getStringOrNull
import com.syneza.base.extension.hasStorageAccess
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.constants.SupportedFileTypes
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.fileUtils.getFileType
import com.syneza.pdf.reader.lite.utils.fileUtils.getFileTypeStrict
import java.io.File
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SystemFileFetcherImpl @Inject constructor(
    private val context: Context
) : SystemFileFetcher {

    /**
     * Declared above init because property initializers and init run in source order, so moved
     * below it would not yet be set when init reads it.
     */
    private val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()

    private val selection: String
    private val selectionArgs: Array<String>

    /**
     * Extensions that MimeTypeMap cannot resolve are dropped, so the placeholders and
     * selectionArgs always match in count; for example, two resolved types give SIZE > 0 AND
     * MIME_TYPE IN (?,?) with those two strings as arguments, and none resolved leaves IN () with
     * no arguments.
     */
    init {
        val extensions = SupportedFileTypes.extensions
        val mimeList = extensions.mapNotNull(mimeTypeMap::getMimeTypeFromExtension)
        selection = "${MediaStore.Files.FileColumns.SIZE} > 0 AND " +
                "${MediaStore.Files.FileColumns.MIME_TYPE} IN (${mimeList.joinToString(",") { "?" }})"
        selectionArgs = mimeList.toTypedArray()
    }

    private val filesUri by lazy(LazyThreadSafetyMode.NONE) {
        MediaStore.Files.getContentUri("external")
    }

    private val projection = arrayOf(
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    )

    override fun fetchPdfFiles(): ArrayList<FilesModel> {

        val deviceFilesList = ArrayList<FilesModel>()
        logError("fetchPdfsFromStorage")

        // Checked on every call, so access granted after construction applies to the next fetch.
        if (!context.hasStorageAccess()) {
            logError("Storage permission not granted")
            return deviceFilesList
        }

        // query may return null, which skips reading, and use closes the cursor even if reading
        // fails.
        context.contentResolver.query(filesUri, projection, selection, selectionArgs, null)
            ?.use { cursor ->

                logError("fetchPdfsFromStorage cursor count ${cursor.count} ")

                // moveToFirst also guards the do-while so it never reads a first row that is not
                // there.
                if (cursor.count > 0) {

                    if (cursor.moveToFirst()) {
                        do {
                            try {

                                // A missing column throws here; the outer catch logs it and the
                                // loop moves on to the next row.
                                val dataColIndex =
                                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

                                val sizeColIndex =
                                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

                                val dateModifiedColIndex =
                                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)


                                // The inner try covers one row's values and model, and its catch
                                // logs and continues, so a bad row drops only itself.
                                try {
                                    val path = cursor.getStringOrNull(dataColIndex)

                                    path?.let {
                                        // A null size or date becomes -1 rather than dropping the
                                        // row; MediaStore's DATE_MODIFIED is in seconds and is
                                        // copied unchanged.
                                        val fileSize =
                                            cursor.getLongOrNull(sizeColIndex) ?: -1L

                                        val lastModifiedDate =
                                            cursor.getLongOrNull(dateModifiedColIndex) ?: -1L

                                        val file = File(path)

                                        // Fields not set in apply, including id, keep FilesModel's
                                        // default values.
                                        deviceFilesList.add(
                                            FilesModel().apply {
                                                // The name is the last path segment, so
                                                // /storage/emulated/0/Download/a.pdf gives a.pdf.
                                                this.fileName = file.name
                                                this.filePath = path
                                                this.lastModifiedDate = lastModifiedDate
                                                this.fileSize = fileSize
                                                this.fileType = getFileTypeStrict(path).name
                                                this.fileExtension = getFileType(path).name
                                            }
                                        )
                                    }

                                } catch (e: Exception) {
                                    logError("fetchPdfsFromStorage ${e.message}")
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                logError("fetchPdfsFromStorage ${e.message}")
                                e.printStackTrace()
                            }

                        } while (cursor.moveToNext())

                    }
                }
            }

        logError("fetchPdfsFromStorage deviceFilesList ${deviceFilesList.size}")

        return deviceFilesList
    }

}
