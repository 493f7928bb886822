/*
 * Binds one selectable file row and passes debounced taps on its background to the click callback,
 * along with the row's current position. The click handler looks up the item in the owning
 * adapter's currentList when the tap happens, so it sees the latest submitted list rather than the
 * item last bound. bind draws the selection highlight, the name, the date-and-size line and the
 * type icon.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.multiselectionFilesAdapter

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.databinding.ItemFileSelectionBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.extensions.formatReadableSize
import com.syneza.pdf.reader.lite.utils.extensions.formatRelativeDate
import com.syneza.pdf.reader.lite.utils.extensions.getFileIcon

class ItemSelectionViewHolder(
    val binding: ItemFileSelectionBinding, private val adapter: MultiSelectionListAdapter,
    private val onItemClick: ((FilesModel, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // These are locals captured by the listener, so each holder keeps its own debounce state;
        // a tap 300 ms after the previous one gives an elapsed time of 300, which is not over 500,
        // so it is dropped.
        var lastClickTime = 0L
        val debounceInterval = 500L
        binding.bgFile.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsed = currentTime - lastClickTime
            // every click restarts the debounce window
            lastClickTime = System.currentTimeMillis()
            if (elapsed > debounceInterval) {
                // This skips taps while the row has no valid position, such as during removal, and
                // getOrNull also guards against a position past the end of the current list.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.currentList.getOrNull(absoluteAdapterPosition)?.let {
                        onItemClick?.invoke(
                            it, absoluteAdapterPosition
                        )
                    }
                }
            }
        }
    }

    fun bind(item: FilesModel) {
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
        // selected.
        binding.bgSelection.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        binding.tvFileName.text = item.fileName
        val date = item.lastModifiedDate.formatRelativeDate(binding.root.context)
        binding.tvDateSize.text = date + " . " + item.fileSize.formatReadableSize()
        binding.root.context?.let {
            binding.ivTypeFile.setImageDrawable(getFileIcon(it, item.fileExtension))
        }
        binding.ivSelection.setImageResource(if (item.isSelected) R.drawable.ic_checked_color_full else R.drawable.ic_item_uncheck)
    }

}
