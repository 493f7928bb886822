/*
 * Combines the premium-user and PDF dark-mode preferences into one stream of pairs and hands every
 * pair to a DevicesFileCollector built on the view model.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel
import kotlinx.coroutines.flow.combine
import collectors.DevicesFileCollector

class LoadSettingsFlows(private val viewModel: ReaderViewModel) {
    suspend fun loadSettings() {
        // Defaults are true for premium and false for dark mode; combine emits once both flows
        // have a value, then again on each change.
        viewModel.getDataStoreValue.getValue(DataStoreKeys.premiumUser, true)
            .combine(
                viewModel.getDataStoreValue.getValue(
                    DataStoreKeys.pdfDarkMode,
                    false
                )
            ) { premiumUser, pdfDarkMode ->
                Pair(premiumUser, pdfDarkMode)
            }
            .collect(DevicesFileCollector(viewModel, 4))
    }
}
