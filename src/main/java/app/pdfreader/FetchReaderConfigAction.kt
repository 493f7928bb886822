/*
 * Fetches the reader configuration from the view model's use case and stores it on the view model.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel

class FetchReaderConfigAction(private val viewModel: ReaderViewModel) {
    //fetchReaderConfig
    suspend fun fetchReaderConfig() {
        viewModel.pdfConfiguration = viewModel.pdfReaderUseCase.fetchReaderConfig()
    }
}
