/*
 * Collects the view model's files-by-type state and drives the selection screen's progress view
 * and file list from it. collectLatest cancels the handling of an older state when a newer one
 * arrives. collect suspends until the flow ends or the calling coroutine is cancelled.
 */
package multiselection

import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.UiState
import com.syneza.pdf.reader.lite.utils.extensions.logError
import kotlinx.coroutines.flow.collectLatest

class FilesFlowCollector(private val activity: MultiSelectionActivity) {
    suspend fun collect(){
        activity.deviceFilesViewModel.filesByTypeState.collectLatest { uiState ->
            logError("collectData uiState - $uiState")
            when (uiState) {
                is UiState.Loading -> {
                    MultiSelectionActivity.setProgressVisible(activity, true)
                }

                is UiState.Success<*> -> {
                    MultiSelectionActivity.setProgressVisible(activity, false)
                    // The list updates only while the activity is alive. The cast checks only that
                    // the data is an ArrayList, and any exception from the cast or the update is
                    // printed with the progress view left hidden.
                    try {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            MultiSelectionActivity.updateFileList(activity, uiState.data as ArrayList<FilesModel>)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    // Every state other than Loading hides the progress view.
                    MultiSelectionActivity.setProgressVisible(activity, false)
                }
            }
        }
    }
}
