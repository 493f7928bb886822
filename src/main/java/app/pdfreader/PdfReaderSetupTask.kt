/*
 * Saves the reader's current file through its view model and then requests the stored record by
 * id; the order matters because the lookup needs the id that the insert returns.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the PDF reader once a file it opened by path is scanned: stores the new record, keeps
 * its row id on the reader's file and follows that record, whose name the reader shows. The last
 * value is the coroutine the callers hand in (null); the launch gives its own.
 */
class PdfReaderSetupTask(
    private val activity: PdfReaderActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no current file there is nothing to store, so the task ends without touching the
        // database.
        val file = activity.currentFile ?: return
        // The returned row id is written back onto the same model object the activity holds.
        file.id = activity.deviceFilesViewModel.insertFile(file)
        activity.deviceFilesViewModel.getDeviceFileById(file.id)
    }
}
