/*
 * Turns each device-files UiState into a UI action. Loading and error states run an ActivityAction
 * on the main thread, with true for loading and false for error. A success state hands its list to
 * a FilesListUpdater, which the fragment launches in the background. Any other state is ignored.
 */
package app.pdf.listing

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.UiState
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment
import com.syneza.pdf.reader.lite.utils.extensions.launchInBackground
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.runOnMainThread

class FilesStateCollector(
    private val fragment:  ListingViewFragment
) {
    suspend fun collect(state: UiState<List<FilesModel>>) {
        logError("collectingDevice Files ${state}")
        when (state) {
            is  UiState.Loading -> {
                runOnMainThread(ActivityAction(0, fragment, true))
            }
            is  UiState.Success -> {
                // Drops a result that arrives after the fragment has left its activity.
                if (fragment.activity == null || !fragment.isAdded || fragment.isDetached) return
                val currentActivity = fragment.activity ?: return
                try {
                    // takeIf yields null for a finishing or destroyed activity, so the also block
                    // is skipped.
                    val mainActivity = currentActivity.takeIf {
                        !it.isFinishing &&
                                !it.isDestroyed &&
                                it is MainActivity
                    } as? MainActivity

                    mainActivity?.also {
                        // If state.data is not an ArrayList, the cast throws and the catch below
                        // only prints the trace.
                        val files = state.data as ArrayList<FilesModel>
                        fragment.activity
                        fragment.launchInBackground(FilesListUpdater(files, fragment, null))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is  UiState.Error  -> {
                runOnMainThread(ActivityAction(0, fragment, false))
            }
            else -> {}
        }
    }
}
