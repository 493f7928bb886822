/*
 * Resolves a long-pressed row to its item in the adapter's current list before reporting it, and
 * declines the press when no item can be found.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.enums.ListingClickType
import com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter.FileListingViewHolder

/**
 * Long press on a file row: hands the row's current item to the holder's action as ITEM_LONG_CLICK.
 */
class ItemLongClickListener(private val holder: FileListingViewHolder) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // NO_POSITION means the holder has no current adapter position, so there is no item to
        // report and the press is left unconsumed.
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        // getOrNull covers a position past the end of the list. For example, position 3 in a list
        // of 3 gives null, and the method returns false.
        val file = holder.adapter.currentList.getOrNull(position) ?: return false
        holder.onAction?.invoke(ListingClickType.ITEM_LONG_CLICK, file)
        // Returns true and consumes the press even when onAction is null.
        return true
    }
}
