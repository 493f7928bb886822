/*
 * Shows files for multi-selection by creating ItemSelectionViewHolder rows and binding them
 * through BaseListAdapter hooks, with PdfListDiffUtil as the diff callback. Each holder gets a
 * reference to this adapter so its click handler can find the tapped item in currentList. When a
 * bind carries payloads, only the check icon and highlight are redrawn, so a change in selection
 * does not reload the name, date or icon.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.multiselectionFilesAdapter

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.base.view.BaseListAdapter
import com.syneza.pdf.reader.lite.databinding.ItemFileSelectionBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.diffUtil.PdfListDiffUtil

class MultiSelectionListAdapter(
    private val onItemClick: ((FilesModel, Int) -> Unit)?
) : BaseListAdapter<FilesModel, PdfListDiffUtil>(
    PdfListDiffUtil()
) {

    private var context: Context? = null
    private val list = arrayListOf<FilesModel>()
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSelectionViewHolder).bind(getItem(position))
    }

    override fun bindPayloads(
        holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>
    ) {
        // Any non-empty payload list is treated as a selection change, and its contents are not
        // inspected.
        if (payloads.isNotEmpty()) {
            (holder as ItemSelectionViewHolder).binding.run {
                val item = getItem(position)
                ivSelection.setImageResource(if (item.isSelected) R.drawable.ic_checked_color_full else R.drawable.ic_item_uncheck)
                bgSelection.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            }
        } else {
            (holder as ItemSelectionViewHolder).bind(getItem(position))
        }

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the context of the first parent seen is stored, and later parents do not replace
        // it.
        if (context == null)     context = parent.context
        return ItemSelectionViewHolder(
            ItemFileSelectionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),this, onItemClick
        )
    }

}
