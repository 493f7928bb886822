/*
 * Saves the viewer's current file and then asks for that stored record by id; the order matters
 * because the lookup needs the id that the insert returns.
 */
package app.reader.callbacks

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the HTML viewer once a file it opened by path is scanned: stores the new record, keeps
 * its row id on the viewer's file and follows that record. The last value is the coroutine the
 * callers hand in (null); the launch gives its own.
 */
class HtmlViewerSetupTask(
    private val activity: HtmlViewerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no current file the task ends before any insert.
        val file = activity.currentFile ?: return
        file.id = activity.deviceFilesViewModel.insertFile(file)
        // The lookup goes through readerViewModel while the insert went through
        // deviceFilesViewModel; the row id is the link between them.
        activity.readerViewModel.getDeviceFileById(file.id)
    }
}
