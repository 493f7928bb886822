package app.reader.callbacks

import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.databinding.ActivityDocumentReaderBinding
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the reader view model's pdfDarkMode flow and, for each emission, sets the dark/light icon image
 * on [ActivityDocumentReaderBinding.darkModeIcon] based on the emitted state.
 */
class PdfDarkModeObserver(private val activity: DocViewerBaseActivity) {

    suspend fun observe() {
        activity.apply {
            // collectLatest cancels handling of the previous value when a new one arrives. The
            // icon shows the mode the user would switch to.
            readerViewModel.pdfDarkMode.collectLatest { isDark ->
                if (isDark) {
                    (binding as ActivityDocumentReaderBinding).darkModeIcon.setImageResource(
                        R.drawable.ic_light_mode
                    )
                } else {
                    (binding as ActivityDocumentReaderBinding).darkModeIcon.setImageResource(
                        R.drawable.ic_dark_mode
                    )
                }
            }
        }
    }
}
