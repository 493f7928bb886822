/*
 * Collects the view model's dark-mode flow and keeps the toolbar icon and the PDF view's night
 * mode in step with it.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import all.documentreader.office.viewer.pdf.filereader.R
import kotlinx.coroutines.flow.collectLatest

suspend fun collectDarkModeSuspend(activity: PdfReaderActivity) {
    // collectLatest cancels an unfinished block when a newer value arrives; the call suspends
    // until the flow ends or its coroutine is cancelled.
    activity.readerViewModel.pdfDarkMode.collectLatest { darkMode ->
        if (darkMode) {
            // The icon shows the mode the user can switch to, so dark mode shows the light-mode
            // icon.
            activity.binding.ivDarkMode.setImageResource(R.drawable.ic_light_mode)
        } else {
            activity.binding.ivDarkMode.setImageResource(R.drawable.ic_dark_mode)
        }
        activity.binding.pdfView.setNightMode(darkMode)
        // Forces a redraw so pages already on screen pick up the new night mode.
        activity.binding.pdfView.invalidate()
    }
}
