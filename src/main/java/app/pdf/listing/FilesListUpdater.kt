/*
 * Passes the file list it was built with to the listing fragment's filterList, switching to the
 * main dispatcher first so the call runs on the UI thread.
 */
package app.pdf.listing

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands a newly loaded file list to the listing, on the main thread.
 */
class FilesListUpdater(
    private val files: ArrayList<FilesModel>,
    private val fragment: ListingViewFragment,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fragment receives the same ArrayList instance the caller built.
        withContext(Dispatchers.Main) { fragment.filterList(files) }
    }
}
