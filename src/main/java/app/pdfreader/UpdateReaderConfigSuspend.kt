/*
 * Saves the given reader configuration through the view model's update use case, suspending until
 * it returns.
 */
package app.pdfreader

import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel

suspend fun updateReaderConfigSuspend(viewModel: ReaderViewModel,configuration: DocReaderConfiguration){
    viewModel.pdfReaderUseCase.updatePdfReaderConfigUseCase.update(configuration)
}
