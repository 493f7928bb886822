/*
 * Performs one of two UI actions on the reader activity, chosen by mode. Mode 0 moves the selected
 * thumbnail in the page strip to the view model's currentSelectedPage and scrolls to it. Any other
 * mode hides the toolbar, bottom page strip and system bars, but only when the view model reports
 * landscape orientation. Both branches read and write shared state in ReaderViewModel, so
 * selectedPos must reflect the last highlighted page before mode 0 runs.
 */
package app.pdfreader

import android.view.View
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.utils.extensions.hideSystemBars

class PdfPageSelectionRunnable(private val activity: PdfReaderActivity, val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            0->{
                activity.pageAdapter?.let {
                    // getOrNull skips stale or negative indices. Example: selectedPos 3 and
                    // currentSelectedPage 5 clear item 3, mark item 5, rebind both, scroll to 5,
                    // then set selectedPos to 5.
                    it.currentList.getOrNull(activity.readerViewModel.selectedPos)?.isSelected = false
                    it.currentList.getOrNull(activity.readerViewModel.currentSelectedPage)?.isSelected = true
                    it.notifyItemChanged(activity.readerViewModel.selectedPos)
                    it.notifyItemChanged(activity.readerViewModel.currentSelectedPage)
                }
                activity.binding.rvPages.scrollToPosition(activity.readerViewModel.currentSelectedPage)
                // Updated last so the next run deselects this page.
                activity.readerViewModel.selectedPos = activity.readerViewModel.currentSelectedPage
            }
            else ->{
                if (activity.readerViewModel.isViewOrientationLandscape) {
                    try {
                        // Skips the change once the activity is finishing or destroyed, when its
                        // window and views may no longer be usable.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            with(activity.binding) {
                                toolbar.visibility = View.GONE
                                // Records full-screen state in the view model so other code can
                                // tell the bars are hidden.
                                activity.readerViewModel.fullScreenView = true
                                hideSystemBars(activity.window, root)
                            }
                            activity.binding.bottomPages.visibility = View.GONE
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
