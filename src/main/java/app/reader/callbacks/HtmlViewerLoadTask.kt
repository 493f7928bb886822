/*
 * Calls the viewer's setupWebView once and ends; the task keeps no state of its own beyond the
 * activity.
 */
package app.reader.callbacks

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on the main thread by the HTML viewer once a file it opened by path is scanned: shows the
 * file's name and page from the viewer's file and path. The last value is the coroutine the callers
 * hand in (null); the launch gives its own.
 */
class HtmlViewerLoadTask(
    private val activity: HtmlViewerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No dispatcher switch is made here, so setupWebView runs on whatever thread the launch
        // used.
        activity.setupWebView()
    }
}
