/*
 * Forwards every device-files state that the fragment's view model emits to a FilesStateCollector
 * for that fragment.
 */
package app.pdf.listing

import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment
import kotlinx.coroutines.flow.collectLatest

class DevicesFilesObserver(
    private val fragment: ListingViewFragment
) {
    suspend fun observe() {
        // collectLatest cancels an unfinished collect call when a newer state arrives.
        fragment.deviceFilesViewModel.devicesFiles.collectLatest(
            FilesStateCollector(fragment = fragment)::collect
        )
    }
}
