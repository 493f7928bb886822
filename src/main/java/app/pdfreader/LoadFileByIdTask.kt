/*
 * Mirrors each file emitted for an id into the view model's devices-file state, or sets it to null
 * on failure.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel
import kotlinx.coroutines.flow.collectLatest

class LoadFileByIdTask(
    private val viewModel: ReaderViewModel
) {
    suspend fun loadFile(fileId: Long) =
        try {
            // Suspends until the flow completes, and each newer emission replaces the stored
            // value.
            viewModel.filesUseCase.getFileById(fileId).collectLatest { file ->
                viewModel._devicesFile.value = file
            }
        } catch (_: Exception) {
            viewModel._devicesFile.value = null
        }
}
