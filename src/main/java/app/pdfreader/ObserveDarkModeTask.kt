/*
 * Keeps the view model's dark-mode state in step with the stored PDF dark-mode preference,
 * defaulting to false, and suspends for as long as that preference flow runs.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel
import kotlinx.coroutines.flow.collectLatest

class ObserveDarkModeTask(
    private val viewModel: ReaderViewModel
) {
    suspend fun observeDarkMode() =
        viewModel.getDataStoreValue.getValue(DataStoreKeys.pdfDarkMode, false)
            .collectLatest { pdfDarkMode ->
                viewModel._pdfDarkMode.value = pdfDarkMode
            }
}
