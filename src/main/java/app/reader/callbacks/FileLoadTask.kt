package app.reader.callbacks

import android.media.MediaScannerConnection
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import java.io.File

/**
 * Looks up the files model for [path] and, when found, stores it on the activity and
 * delegates to [DocViewerBaseActivity.loadFileById]; otherwise triggers a
 * MediaScannerConnection scan of the file path with a [MediaScanListener].
 */
class FileLoadTask(
    private val activity: DocViewerBaseActivity,
    private val path: String,
) {

    suspend fun load() {
        activity.apply {
            val file = deviceFilesViewModel.getFileDtoFiles(path)
            if (file != null) {
                // Sets the activity's property; the local val of the same name shadows it inside
                // apply.
                this.file = file
                loadFileById(file)
            } else {
                val scannedFile = File(path)
                // Asynchronous: the outcome reaches MediaScanListener later. A null MIME array
                // lets the scanner infer the type from the extension.
                MediaScannerConnection.scanFile(
                    applicationContext,
                    arrayOf(scannedFile.path),
                    null,
                    MediaScanListener(activity, scannedFile, 0)
                )
            }
        }
    }
}
