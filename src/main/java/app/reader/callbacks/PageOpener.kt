package app.reader.callbacks

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast

/**
 * Shows a yellow toast for [pageIndex] on the activity.
 */
class PageOpener(
    private val activity: DocViewerBaseActivity,
    private val pageIndex: Int,
) {

    fun open() {
        // pageIndex is passed unchanged to showYellowToast.
        activity.showYellowToast(pageIndex)
    }
}
