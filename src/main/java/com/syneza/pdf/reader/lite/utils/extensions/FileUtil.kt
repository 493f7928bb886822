/*
 * Offers File extensions that delete or rename a file and then ask the media scanner to rescan the
 * affected paths, so media indexes drop or pick up the entries. Results reach the caller only
 * through callbacks.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.content.Context
import android.content.ContextWrapper
import android.media.MediaScannerConnection
import android.util.Log
import java.io.File

/**
 * callback runs synchronously with the delete result, and false also covers a missing file. After
 * a successful delete, the scan is started without waiting for it.
 */
fun File.deleteFileAndNotify(
    context: Context, callback: (Boolean) -> Unit
) {
    if (this.exists()) {
        val isDeleted = this.delete()
        if (isDeleted) {
            Log.d("FileDelete", "File deleted successfully")
            MediaScannerConnection.scanFile(
                context.applicationContext, arrayOf(this.absolutePath), null
            ) { _, _ -> }
        } else {
            Log.d("FileDelete", "File deletion failed")
        }
        callback(isDeleted)
    } else {
        Log.d("FileDelete", "File does not exist")
        callback(false)
    }
}



/**
 * Renames within the same directory. On success, callback gets the new File only once the scan of
 * the new path completes; on failure, it gets null at once.
 */
fun File.renameFileAndNotify(context: ContextWrapper , newName: String, callback: (File?) -> Unit) {
    val newFile = File(this.parent, newName)


    if (this.renameTo(newFile)) {
        MediaScannerConnection.scanFile(   context.applicationContext, arrayOf(newFile.absolutePath), null) { _, _ ->
            callback(newFile)
        }

        // Cleanup of the old path is skipped when the two paths differ only by letter case.
        if (this.exists() && !this.absolutePath.equals(newFile.absolutePath, ignoreCase = true)) {
            this.delete()
            this.canonicalFile.delete()
            // context.deleteFile removes a file with this name from the app's private files
            // directory, not from the original folder.
            if (this.exists()) {
                context.deleteFile(this.name)
            }


        }
        MediaScannerConnection.scanFile(
            context.applicationContext,
            arrayOf(this.absolutePath),
            null
        ) { _, _ -> }
    } else {
        Log.d("FileRename", "File renaming failed")
        callback(null)
    }
}
