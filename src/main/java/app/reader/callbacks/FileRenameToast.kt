/*
 * Persists the changed record through the HTML viewer's update use case, then moves to the main
 * dispatcher to show the message; the launching scope is not used.
 */
package app.reader.callbacks

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched by the HTML viewer once its file is renamed or taken off the recent list: stores
 * the updated record, then shows the message. The last value is the coroutine the callers hand in
 * (null); the launch gives its own.
 */
class FileRenameToast(
    private val activity: HtmlViewerActivity,
    private val file: FilesModel,
    private val message: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The write completes before the toast is shown; a failure here ends the task, so no
        // message appears.
        activity.deviceFilesViewModel.filesUseCase.updateFilesUseCase.updateFile(file)
        // The switch to the main dispatcher wraps only the toast, the one step that touches the
        // UI.
        withContext(Dispatchers.Main) { activity.showYellowToast(message) }
    }
}
