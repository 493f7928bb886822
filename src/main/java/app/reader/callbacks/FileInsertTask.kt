package app.reader.callbacks

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.utils.extensions.runSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts the activity's [DocViewerBaseActivity.file] via the files view model, assigns the returned
 * row id back to that file model, reloads the document via [DocViewerBaseActivity.loadFileById],
 * then runs a [ReaderInitAction] on the main dispatcher.
 */
class FileInsertTask(private val activity: DocViewerBaseActivity) {

    suspend fun insert() {
        activity.apply {
            // Throws if file is null. The insert must finish before loadFileById so the reload
            // sees the new id.
            file!!.id = deviceFilesViewModel.insertFile(file!!)
            loadFileById(file)
            withContext(Dispatchers.Main) {
                // Runs on Main after the reload has returned.
                activity.runSafely { ReaderInitAction(this@FileInsertTask.activity, 4).invoke() }
            }
        }
    }
}
