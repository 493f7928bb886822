/*
 * Passes a page number and string value to the page-update use case, in reverse of constructor
 * order, without suspending.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel

class UpdateReaderPageConfigAction(private val viewModel: ReaderViewModel, private val value: String,
                                   private val pageNumber: Int) {
    //updatePageConfig
    fun updatePageConfig() {
        viewModel.updateReaderPageUseCase.updatePageConfig(pageNumber, value)
    }
}
