/*
 * Reapplies the fragment's current category as a filter, switching to the main dispatcher so the
 * call runs on the UI thread.
 */
package app.pdf.listing

import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the listing again under the fragment's newly chosen category.
 */
class LoadFilesBlock(
    private val fragment: ListingViewFragment,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // category is read when this line runs, not when the block was created, so a change made
        // before then is honoured.
        withContext(Dispatchers.Main) { fragment.categoryFilter(fragment.category) }
    }
}
