/*
 * Replaces one entry of the reader view model's page list and then notifies the adapter, in that
 * order, so the redrawn row reads the new page.
 */
package app.reader.callbacks

import com.syneza.pdf.reader.lite.domain.models.PdfPages
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity

/**
 * Puts [page], whose thumbnail was just written, at [position] of the page list and redraws its row.
 */
class ThumbnailUiSetter(
    private val activity: DocViewerBaseActivity,
    private val position: Int,
    private val page: PdfPages,
) {

    fun update() {
        activity.readerViewModel.pageslist[position] = page
        // With no adapter attached the list still changes, but nothing is redrawn.
        activity.pageAdapter?.notifyItemChanged(position)
    }
}
