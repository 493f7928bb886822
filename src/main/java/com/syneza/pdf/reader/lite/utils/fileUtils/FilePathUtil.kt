/*
 * Resolves a readable file name for a Uri and copies the Uri's bytes into the app cache under that
 * name. The flow is in copyUriToTempFile. It opens the input stream and asks getFileNameFromUri
 * for the name. splitNameAndExtension turns that name into a temp-file prefix and suffix, and
 * renameFile moves the temp file to the resolved name before the bytes are written. Every failure
 * in the copy is logged, and the result is then null instead of a thrown exception.
 */
package com.syneza.pdf.reader.lite.utils.fileUtils

import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import com.syneza.base.view.BaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import timber.log.Timber

object FilePathUtil {

    /**
     * The name is tried from three sources in order: the provider's display name, then the
     * MediaStore data path, then the last segment of the Uri's own path. When the first two yield
     * nothing, the Uri must have a path, because path!! throws otherwise.
     */
    fun getFileNameFromUri(context: BaseActivity<*>, uri: Uri): String {
        var result: String? = null

        // Check if the Uri scheme is "content" (commonly used for content Uri  )
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // Get the column index for the display name
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                    // If column exists, retrieve the file name
                    if (columnIndex != -1) {
                        // File(it).name keeps only the last segment, so "docs/a.pdf" becomes
                        // "a.pdf".
                        result = cursor.getString(columnIndex)?.let { File(it).name }
                    }

                    // If the display name isn't found, try getting the file path
                    if (columnIndex == -1 || result == null) {
                        // This branch is reached when the display-name column is absent or holds
                        // null.
                        val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (dataIndex != -1) {
                            result = cursor.getString(dataIndex)
                            result = result?.let { File(it).name }
                        }
                    }
                }
            }catch (e:Exception){
                Timber.e(e)
            } finally {
                cursor?.close()
            }
        }

        // If the result is still null, fallback to file path and get the name
        if (result == null) {
            // A path such as "/storage/x/report.pdf" gives "report.pdf". A path with no separator
            // is returned whole.
            result = uri.path!!
            val cut = result.lastIndexOf(File.separator)
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }

        Timber.i("fileName $result")
        return result
    }

    /**
     * The new file sits in the old file's directory. If newName holds path parts that land
     * elsewhere, such as "../x.pdf", the original file comes back untouched. Otherwise an existing
     * file with the target name is deleted first. The returned File is the target even when
     * renameTo fails.
     */
    fun renameFile(file: File, newName: String): File {
        val newFile = File(file.parent, newName)
        if (newFile.canonicalFile.parentFile != file.canonicalFile.parentFile) {
            return file
        }
        if (newFile != file) {
            if (newFile.exists() && newFile.delete()) {
                Timber.d("Delete old $newName file")
            }
            if (file.renameTo(newFile)) {
                Timber.d("Rename file to $newName")
            }
        }
        return newFile
    }
    /**
     * The extension keeps its dot and is split at the last dot. "a.b.pdf" gives ["a.b", ".pdf"],
     * and "notes" gives ["notes", ""].
     */
    fun splitNameAndExtension(name: String): Array<String?> {
        var firebaseHistoryName = " "
        var ext = ""
        val cut = name.lastIndexOf(".")
        if (cut != -1) {
            firebaseHistoryName = name.substring(0, cut)
            ext = name.substring(cut)
        } else {
            firebaseHistoryName = name
        }
        return arrayOf(firebaseHistoryName, ext)
    }

    fun copyUriToTempFile(context: SettingActivity, uri: Uri): File? {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val fileName = getFileNameFromUri(context, uri)
            val name = splitNameAndExtension(fileName)
            // File.createTempFile needs a prefix of at least three characters, so a base name such
            // as "ab" is padded to "ab   ". The random temp name is then replaced by fileName, so
            // a later copy with the same name replaces the earlier one.
            val tempFile:File = File.createTempFile(if(name[0]!!.length<3) name[0]+"   " else  name[0]!! , name[1], context.cacheDir)
                .let { renameFile(it, fileName) }
                .apply {
                    // The copy is removed when the JVM exits normally.
                    deleteOnExit()
                }
            var out: FileOutputStream? = null
            // If the output stream cannot be opened, the copy loop below still reads the input but
            // writes nothing, and the empty file is returned.
            try {
                out = FileOutputStream(tempFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            inputStream.let { input ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                if (input != null) {
                    // Bytes are copied in 4 KB chunks until read returns -1.
                    while (input.read(buffer).also { read = it } != -1) {
                         if (out != null) {
                            out.write(buffer, 0, read)
                        }
                    }
                }
            }
             inputStream?.close()
             out?.close()

            return tempFile
        }catch (e:Exception){
            Timber.e(e)
        }
        catch (E: Error){
            Timber.e(E)
        }
        return null
    }
}
