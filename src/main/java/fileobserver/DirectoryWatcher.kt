/*
 * Relays file events from one directory to the RecursiveFileObserver that owns it.
 */
package fileobserver

import android.os.FileObserver
import com.syneza.pdf.reader.lite.data.observer.RecursiveFileObserver

/**
 * Watches one directory of a RecursiveFileObserver's tree and hands each event on to it with the
 * full path of the file.
 */
@Suppress("DEPRECATION")
class DirectoryWatcher(
    private val parent: RecursiveFileObserver,
    private val dirPath: String,
    mask: Int
) : FileObserver(dirPath, mask) {
    override fun onEvent(event: Int, path: String?) {
        // Events without a file name are dropped; a.pdf in directory Docs is passed on as
        // Docs/a.pdf.
        if (path != null) parent.onEvent(event, "$dirPath/$path")
    }
}
