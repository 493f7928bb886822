/*
 * Function object that makes the adapter for the selection screen, with row events routed to a
 * handler bound to the given activity.
 */
package multiselection

import app.pdf.listing.UiEventHandler
import com.syneza.pdf.reader.lite.presentation.adapters.multiselectionFilesAdapter.MultiSelectionListAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity

/** Builds the selection list's adapter; a tapped row toggles its file (UiEventHandler kind 4). */
class FilesAdapterFactory(private val activity: MultiSelectionActivity) : () -> MultiSelectionListAdapter {
    /**
     * Every call makes a new adapter and a new handler; nothing is cached here.
     */
    override fun invoke(): MultiSelectionListAdapter =
        MultiSelectionListAdapter(UiEventHandler(activity, 4)::invoke)
}
