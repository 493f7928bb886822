/*
 * Copies the content behind a content Uri into the app's files directory and describes the copy as
 * JSON. load asks the resolver for the display name and MIME type, builds a file name, deletes any
 * file of that name, streams the content into it, then records name, path, size and modification
 * time. Failures are logged and swallowed, so callers get partial or empty JSON instead of an
 * exception.
 */
package filehandling

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.notifications.firebase.services.logMergeMessage
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject

class FileInfoLoader(private val uri: Uri?, private val context: Context) {
    /**
     * Returns null only when uri is null; otherwise it returns the JSON object, which may lack
     * some or all keys if a step before the puts threw.
     */
    fun load(): JSONObject? {
        val resultObj = uri?.let {
            val resultJsonObject = JSONObject()
            try {
                val returnCursor = context.contentResolver?.query(it, null, null, null, null)
                logMergeMessage(
                    "MergeLogs",
                    "getFilePathDetailsFromInputStream: returnCursor: $returnCursor"
                )
                // A null cursor makes the non-null assertion throw here, and the outer catch turns
                // that into an empty JSON result.
                val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                logMergeMessage(
                    "MergeLogs",
                    "getFilePathDetailsFromInputStream: nameIndex: $nameIndex"
                )
                // The extension comes from the resolver's MIME type and is used only for names
                // that begin with a dot.
                val type = context.contentResolver?.getType(it)
                val extension =
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                // The display name is read from the first row of the cursor.
                returnCursor.moveToFirst()
                var name = returnCursor.getString(nameIndex)
                logMergeMessage("MergeLogs", "getFilePathDetailsFromInputStream: name: $name")
                logMergeMessage("MergeLogs", "getFilePathDetailsFromInputStream: type: $extension")
                // The extension is appended with no separator, so a name .notes with extension pdf
                // becomes .notespdf.
                if (name.startsWith(".")) {
                    name = "$name$extension"
                }
                // Only the last path segment is used so the copy stays inside filesDir
                val file = File(context.filesDir, File(name).name)

                logMergeMessage("MergeLogs", "getFilePathDetailsFromInputStream -> uri: $it")
                logMergeMessage("MergeLogs", "getFilePathDetailsFromInputStream -> name: $name")
                logMergeMessage(
                    "MergeLogs",
                    "getFilePathDetailsFromInputStream -> file: ${file.absolutePath}"
                )

                // Copy the content into the app's files directory, replacing any earlier copy
                file.delete()
                // After the delete this check passes unless deletion failed, in which case the old
                // file is kept and its metadata is reported.
                if (!file.exists()) {
                    try {
                        val inputStream = context.contentResolver?.openInputStream(it)

                        logMergeMessage(
                            "MergeLogs",
                            "getFilePathDetailsFromInputStream -> available: ${inputStream?.available()}"
                        )
                        logMergeMessage(
                            "MergeLogs",
                            "getFilePathDetailsFromInputStream -> markSupported: ${inputStream?.markSupported()}"
                        )

                        val outputStream = FileOutputStream(file)
                        var read: Int
                        // The buffer is the smaller of available() and 1 MiB, or 1 MiB when
                        // available() reports 0. For example, 300 KiB
                        // available gives a 300 KiB buffer, and larger streams are still copied in
                        // chunks by the loop.
                        val maxBufferSize = 1 * 1024 * 1024
                        // available() is only an estimate of bytes readable without blocking, not
                        // the total size, so it sizes the buffer and nothing else.
                        val bytesAvailable = inputStream!!.available()

                        val bufferSize = Math.min(bytesAvailable, maxBufferSize).takeIf { it > 0 } ?: maxBufferSize

                        val buffers = ByteArray(bufferSize)
                        // The stream is read until it reports its end.
                        if (bufferSize > 0) {
                            // read returns how many bytes it actually filled, which can be fewer
                            // than the buffer holds, so only that many are written.
                            while (inputStream.read(buffers).also { read = it } != -1) {
                                outputStream.write(buffers, 0, read)
                            }
                        }
                        inputStream.close()
                        outputStream.close()

                    } catch (e: Exception) {
                        // A failed copy is only logged, and the metadata below then describes
                        // whatever is on disk, which may be a partial file or none.
                        logMergeMessage(
                            "MergeLogs",
                            "getFilePathDetailsFromInputStream -> ex: ${e.message}"
                        )
                        e.printStackTrace()
                    }
                }

                logMergeMessage(
                    "MergeLogs",
                    "getFilePathDetailsFromInputStream -> filename: ${file.name}"
                )
                resultJsonObject.put("Name", file.name)
                resultJsonObject.put("Path", file.absolutePath)
                // File.length and lastModified return 0 for a missing file, so a copy that never
                // created the file shows up as Size 0 and Date 0.
                resultJsonObject.put("Size", file.length().toString())
                // Date is stored in whole seconds, so a lastModified of 5999 ms becomes 5.
                resultJsonObject.put("Date", (file.lastModified() / 1000).toString())
                returnCursor.close()
            } catch (e: Exception) {
                logMergeMessage(
                    "MergeLogs",
                    "getFilePathDetailsFromInputStream -> exception: ${e.message}"
                )
                e.printStackTrace()
            }
            logMergeMessage(
                "MergeLogs",
                "getFilePathDetailsFromInputStream -> resultObj: $resultJsonObject"
            )
            resultJsonObject
        }

        return resultObj
    }
}
