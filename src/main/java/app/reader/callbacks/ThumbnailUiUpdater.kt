/*
 * Asks the adapter to rebind one row and nothing more; when pageAdapter is null the call is
 * skipped.
 */
package app.reader.callbacks

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity

/**
 * Redraws the thumbnail row at [position] of the activity's page strip.
 */
class ThumbnailUiUpdater(private val activity: DocViewerBaseActivity, private val position: Int) {

    fun update() {
        activity.pageAdapter?.notifyItemChanged(position)
    }
}
