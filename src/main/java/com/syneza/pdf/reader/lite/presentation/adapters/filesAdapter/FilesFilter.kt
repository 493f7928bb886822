/*
 * Filters the adapter's original list by file name, ignoring case. Filtering runs on Filter's
 * worker thread, and the result goes back to the adapter on the main thread along with whether it
 * is empty.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter

import android.widget.Filter
import com.syneza.pdf.reader.lite.domain.models.FilesModel

internal class FilesFilter(
    private val adapter: FileListingAdapter,
    private val onResultsPublished: ((Boolean) -> Unit)? = null,
) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val originList = adapter.getOriginList()
        // A null or blank query returns the whole original list.
        val filtered = if (constraint.isNullOrBlank()) {
            originList
        } else {
            // Both sides are lowercased, so "Rep" matches "annual_REPORT.pdf".
            val query = constraint.toString().lowercase()
            originList.filter { item ->
                item.fileName.lowercase().contains(query)
            }
        }
        return FilterResults().apply { values = filtered }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        @Suppress("UNCHECKED_CAST")
        val list = results?.values as? List<FilesModel> ?: emptyList()
        adapter.setFilteredList(list)
        onResultsPublished?.invoke(list.isEmpty())
    }
}
