/*
 * Saves the given flag under the PDF dark-mode preference key, the key that ObserveDarkModeTask
 * and LoadSettingsFlows read.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel

class UpdateDataStoreValueAction(private val viewModel: ReaderViewModel, private val enabled: Boolean) {
    //updateDataStoreValue
    suspend fun updateDataStoreValue() {
        viewModel.updateDataStore.updateValue(DataStoreKeys.pdfDarkMode, enabled)
    }
}
