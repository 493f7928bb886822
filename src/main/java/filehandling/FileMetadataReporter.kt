/*
 * Reads the file whose path is held in the shared reference and passes its name, that path, its
 * size in bytes and its modification time in whole seconds to the callback, in that order.
 */
package filehandling

import com.notifications.firebase.services.logMergeMessage
import java.io.File
import kotlin.jvm.internal.Ref

class FileMetadataReporter(
    private val fileRef: Ref.ObjectRef<String>,
    private val callback: (String, Any?, String, String) -> Unit
) {
    fun report() {
        val file = File(fileRef.element)
        val filename = file.name
        val modified = (file.lastModified() / 1000).toString()
        val size = file.length().toString()
        logMergeMessage("MergeLogs", "handlerViaRealPath - filename: $filename")
        logMergeMessage("MergeLogs", "handlerViaRealPath - fileUri: ${fileRef.element}")
        callback(filename, fileRef.element, size, modified)
    }
}
