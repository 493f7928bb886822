/*
 * Sets the stored showTutorial flag to false through the view model's data store updater.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel

suspend fun resetDarkModeSuspend(viewModel:ReaderViewModel) {
    viewModel.updateDataStore.updateValue(DataStoreKeys.showTutorial, false)
}
