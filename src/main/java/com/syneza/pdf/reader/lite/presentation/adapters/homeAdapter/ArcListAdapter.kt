/*
 * Binds FilesModel items to small thumbnail cells. A selected item is drawn fully opaque and
 * wider, with the selected stroke, and a dummy item collapses to an invisible 0-by-1 cell.
 * getItemViewType puts dummy and real items in separate view types, so RecyclerView never recycles
 * a collapsed holder into a real row. The first createItemViewHolder call builds a Picasso with a
 * PdfRequestHandler, and bind hands it to loadThumbnail for PDF items and uses Glide for every
 * other type. A click reports the item at the holder's current position to onItemClickListener.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syneza.base.view.BaseListAdapter
import com.syneza.pdf.reader.lite.databinding.ItemArcListBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.PdfRequestHandler
import com.syneza.pdf.reader.lite.utils.diffUtil.ArcListDiffUtil
import com.syneza.pdf.reader.lite.utils.extensions.dpToPx
import com.syneza.pdf.reader.lite.utils.extensions.getSmallFileIcon
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.squareup.picasso.Picasso

class ArcListAdapter : BaseListAdapter<FilesModel, ArcListDiffUtil>(ArcListDiffUtil()) {

    var position: Int = 0

    var onItemClickListener: ((FilesModel) -> Unit)? = null

    /**
     * Built lazily in createItemViewHolder unless set from outside first; once set it is never
     * rebuilt or shut down in this adapter.
     */
    var picasso: Picasso? = null

    companion object {
        private const val DUMMY_TYPE = 0
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, i: Int) {
        holder as ViewHolder
        holder.bind(getItem(i))
    }

    override fun createItemViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (picasso == null) {
            picasso = Picasso.Builder(parent.context)
                .addRequestHandler(PdfRequestHandler(parent.context)).build()
        }
        return ViewHolder(
            ItemArcListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Dummy items map to 0 and all others to 1; createItemViewHolder ignores the type, so its only
     * effect is keeping the two kinds in separate recycle pools.
     */
    override fun getItemViewType(i: Int): Int {
        return if (getItem(i).isDummy)
            DUMMY_TYPE
        else
            1

    }

    inner class ViewHolder(val binding: ItemArcListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is read at click time rather than captured in bind, so moved items
                // still resolve correctly; NO_POSITION during a pending removal or layout drops
                // the click.
                val pos = this@ViewHolder.absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(getItem(pos))
                }
            }
        }

        fun bind(model: FilesModel) {
            logError("ArcListAdapter" + " => bind name " + model.fileName + " isSelected " + model.isSelected)

            if (model.isDummy) {
                // The layout params are changed in place, which is why the else branch sets width
                // and height again on every real bind.
                binding.cv.apply {
                    visibility = View.INVISIBLE
                    layoutParams.width = 0
                    layoutParams.height = 1
                }
            } else {

                binding.cv.apply {
                    visibility = View.VISIBLE
                }

                binding.cv.apply {

                    // In this block alpha and the stroke values resolve to binding.cv, while width
                    // and height go to its layout params. Example: a selected item is 64.93 dp
                    // wide at alpha 1, and an unselected one is 59.93 dp wide, 5 dp narrower, at
                    // alpha 0.5; both are 64.67 dp high.
                    layoutParams.apply {
                        if (model.isSelected) {
                            alpha = 1f
                            strokeColor = ContextCompat.getColor(binding.root.context, R.color.colorAllHandle)
                            strokeWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.stroke_selected)
                            width = binding.root.context.dpToPx(64.93f)
                            height = binding.root.context.dpToPx(64.67f)
                        } else {
                            alpha = 0.5f
                            strokeColor = ContextCompat.getColor(binding.root.context, R.color.item_arc_stroke_unselected)
                            strokeWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.stroke_unselected)
                            width = binding.root.context.dpToPx(59.93f)
                            height = binding.root.context.dpToPx(64.67f)
                        }
                    }
                }

                // loadThumbnail itself tests fileType, not fileExtension, before loading anything.
                if (model.fileExtension == "PDF") {
                    loadThumbnail(
                        model,
                        this@ArcListAdapter.picasso,
                        binding.ivThumbnail,
                        R.drawable.ic_pdf_arc_thumbnail_small
                    )
                } else {
                    val imagePath = model.thumbnailPath
                    // Cancelling first stops a PDF render queued for this recycled view from
                    // landing over the Glide image.
                    this@ArcListAdapter.picasso?.cancelRequest(binding.ivThumbnail)
                    // With a path, the small icon serves as the error fallback; with no path, the
                    // icon itself is loaded.
                    if (model.thumbnailPath != null) {
                        Glide.with(binding.ivThumbnail.context)
                            .load(imagePath)
                            .error(getSmallFileIcon(binding.root.context, model.fileExtension))
                            .into(binding.ivThumbnail)
                    } else {
                        Glide.with(binding.ivThumbnail.context)
                            .load(getSmallFileIcon(binding.root.context, model.fileExtension))
                            .into(binding.ivThumbnail)
                    }
                }
            }
        }
    }
}
