package com.syneza.pdf.reader.lite.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.base.view.BaseListAdapter
import com.syneza.pdf.reader.lite.databinding.ItemPagesThumbnailReaderBinding
import com.syneza.pdf.reader.lite.domain.models.PdfPages
import com.syneza.pdf.reader.lite.presentation.view.holders.PdfPagesViewHolder
import com.syneza.pdf.reader.lite.utils.diffUtil.PdfPagesListDiffUtil

/**
 * Each holder reports clicks to onPageClick with the page and its position in the list.
 */
class PdfPageAdapter(
    private val onPageClick: (PdfPages, Int) -> Unit
) : BaseListAdapter<PdfPages, PdfPagesListDiffUtil>(
    PdfPagesListDiffUtil()
) {


    /**
     * The cast holds because createItemViewHolder only creates PdfPagesViewHolder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PdfPagesViewHolder).bind(pages = currentList[position], position = position)
    }

    /**
     * Payloads are ignored, so a partial change rebinds the whole page, the same as a full bind.
     */
    override fun bindPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        (holder as PdfPagesViewHolder).bind(pages = currentList[position], position = position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PdfPagesViewHolder(
            binding = ItemPagesThumbnailReaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), clickType = onPageClick
        )


    override fun getItemCount(): Int = currentList.size

}
