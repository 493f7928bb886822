/*
 * Binds FilesModel items to cards whose background colour and fallback artwork depend on
 * fileExtension; PDF items go through loadThumbnail and the rest through Glide. A Picasso may be
 * set from outside. If none is set by the time the adapter is attached or a first holder is
 * created, the adapter builds one with a PdfRequestHandler and remembers it in ownPicasso. Only
 * that self-built instance is shut down on detach, and picasso is cleared with it, so a later
 * attach builds a fresh one.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syneza.base.view.BaseListAdapter
import com.syneza.pdf.reader.lite.databinding.ItemSpotBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.PdfRequestHandler
import com.syneza.pdf.reader.lite.utils.diffUtil.SpotDiffCallback
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.squareup.picasso.Picasso

class CardStackListAdapter :
    BaseListAdapter<FilesModel, SpotDiffCallback>(SpotDiffCallback()) {

    /**
     * Used for PDF thumbnails; an instance set from outside is never shut down here.
     */
    var picasso: Picasso? = null

    /**
     * Non-null only while the adapter holds an instance it built itself, which lets detach tell
     * its own from a shared one.
     */
    private var ownPicasso: Picasso? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (picasso == null) {
            picasso = Picasso.Builder(recyclerView.context)
                .addRequestHandler(PdfRequestHandler(recyclerView.context)).build()
            ownPicasso = picasso
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The self-built instance is shut down first; the identity test then keeps any outside
        // instance assigned after the build.
        ownPicasso?.shutdown()
        if (picasso === ownPicasso) picasso = null
        ownPicasso = null
    }

    var onItemClickListener: ((FilesModel) -> Unit)? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, i: Int) {
        logError("CardStackListAdapter onViewHolderBind")
        holder as ViewHolder
        val model = getItem(i)

        holder.binding.cvMain.apply {

            // Any other extension string falls to the last case; for example, "ZIP" gets
            // other_arc_card_color.
            val cardBackground = when (model.fileExtension) {
                "PDF" -> R.color.pdf_arc_card_color
                "WORD" -> R.color.word_arc_card_color
                "EXCEL" -> R.color.xls_arc_card_color
                "TEXT" -> R.color.text_arc_card_color
                "PPT" -> R.color.ppt_arc_card_color
                "XML" -> R.color.xml_arc_card_color
                "RAR" -> R.color.rar_arc_card_color
                "HTML" -> R.color.html_arc_card_color
                else -> R.color.other_arc_card_color
            }

            setCardBackgroundColor(ContextCompat.getColor(context, cardBackground))
        }

        // The listener is replaced on every bind and reads the holder's current position on click.
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(getItem(position))
            }
        }

        if (model.fileExtension == "PDF") {
            loadThumbnail(
                model,
                picasso,
                holder.binding.ivThumbnail,
                R.drawable.ic_pdf_arc_thumbnail
            )
        } else {
            // Other types load thumbnailPath with Glide, and the drawable for the extension is
            // passed to error.
            picasso?.cancelRequest(holder.binding.ivThumbnail)
            // A null thumbnailPath also ends on the error drawable, since Glide shows the error
            // drawable when no fallback is set.
            Glide.with(holder.binding.ivThumbnail.context)
                .load(model.thumbnailPath)
                .error(
                    ContextCompat.getDrawable(
                        holder.binding.root.context,
                        when (model.fileExtension) {
                            "PDF" -> R.drawable.ic_pdf_arc_thumbnail
                            "WORD" -> R.drawable.ic_word_arc_thumbnail
                            "EXCEL" -> R.drawable.ic_xls_arc_thumbnail
                            "TEXT" -> R.drawable.ic_text_arc_thumbnail
                            "PPT" -> R.drawable.ic_ppt_arc_thumbnail
                            "XML" -> R.drawable.ic_xml_arc_thumbnail
                            "RAR" -> R.drawable.ic_rar_arc_thumbnail
                            "HTML" -> R.drawable.ic_html_arc_thumbnail
                            else -> R.drawable.ic_other_arc_thumbnail
                        }
                    )
                )
                .into(holder.binding.ivThumbnail)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Whichever of this and onAttachedToRecyclerView runs first builds the instance; the other
        // finds it already set.
        if (picasso == null) {
            picasso = Picasso.Builder(parent.context)
                .addRequestHandler(PdfRequestHandler(parent.context)).build()
            ownPicasso = picasso
        }
        return ViewHolder(
            ItemSpotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ItemSpotBinding) : RecyclerView.ViewHolder(binding.root)
}
