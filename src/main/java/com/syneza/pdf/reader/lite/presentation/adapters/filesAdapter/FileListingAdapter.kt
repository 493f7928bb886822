/*
 * Lists FilesModel rows in a diffing base adapter and is also Filterable, with its filter working
 * against fileList. A row plays a shrink animation the first time its position is bound while the
 * list moves downward and is not scrolling. animatedPositions records which positions have played,
 * and lastPosition tracks the direction of binding. Payload updates run a delayed favourite
 * animation instead of a rebind. Detach and recycle stop running animations, and detach also
 * forgets the position so it can animate again.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import com.syneza.base.view.BaseListAdapter
import com.syneza.pdf.reader.lite.databinding.ItemFileBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.ListingClickType
import com.syneza.pdf.reader.lite.utils.diffUtil.PdfListDiffUtil
import com.syneza.pdf.reader.lite.utils.extensions.postDelayedOnMainThread

class FileListingAdapter(
    private val onItemAction: ((ListingClickType, FilesModel) -> Unit)? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
) : BaseListAdapter<FilesModel, PdfListDiffUtil>(PdfListDiffUtil()), Filterable {

    /**
     * Taken from the first parent seen in createItemViewHolder and kept from then on.
     */
    var context: Context? = null

    /**
     * Set from outside. While true, bindItem binds data only, with no animation and no change to
     * lastPosition.
     */
    var isScrolling: Boolean = false


    /**
     * Full unfiltered list returned by getOriginList. Showing filter results does not change it.
     */
    var fileList = ArrayList<FilesModel>()
    /**
     * Starts at -1 so that position 0 counts as a downward move on the first bind.
     */
    private var lastPosition = -1
    private val animatedPositions = mutableSetOf<Int>()
    /**
     * Lazy, so FilesFilter is built on the first getFilter call and the same instance is reused
     * afterwards.
     */
    private val filterDelegate = lazy {
        FilesFilter(this)
    }


    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileListingViewHolder).bind(getItem(position))
        if (isScrolling){
           return
        }

        // Animate each position only once while scrolling downwards
        if (position > lastPosition) {
            lastPosition = position
            try {
                // Example: binds at 0, 1 and 2 animate each row. Scrolling back to 1 lowers
                // lastPosition, so binding 2 again passes the check above but animates only if 2's
                // detach removed it from the set.
                if (!animatedPositions.contains(position)) {
                    animatedPositions.add(position)
                    val animation =
                        AnimationUtils.loadAnimation(
                            holder.itemView.context,
                            R.anim.shrink_item_animation
                        )
                    holder.itemView.startAnimation(animation)
                } else {
                    // Clears any leftover animation on a reused view.
                    holder.itemView.clearAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (position < lastPosition) {
            // Moving upward only lowers the mark, so that later downward binds can pass the check
            // again.
            lastPosition = position
        }
    }

    override fun bindPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        holder as FileListingViewHolder
        // Any payload is treated as a favourite toggle. The row is not rebound, and the animation
        // runs on the main thread 200 ms later with the item read at this moment.
        if (payloads.isNotEmpty()){
            val item    = getItem(position)
            postDelayedOnMainThread({
                holder.applyFavUnFavAnimation(holder.binding, item)
            }, 200L)
        }else {
            holder.bind(getItem(position))
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (context == null) {
            context= parent.context
        }
        return FileListingViewHolder(
            binding = ItemFileBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            (lifecycleOwner),
            this,
            onItemAction
        )
    }


    /**
     * The whole list the search filter works on.
     */
    fun getOriginList(): List<FilesModel> = fileList

    /**
     * Filter results replace the shown list through submitList, leaving fileList unchanged.
     */
    fun setFilteredList(list: List<FilesModel>) = submitList(list)

    override fun getFilter(): Filter {
        return filterDelegate.value
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        try {
            // Removing this position lets the row animate again the next time it is bound while
            // moving downward.
            val adapterPosition = (holder as FileListingViewHolder).adapterPosition
            // NO_POSITION means the holder no longer has a position, so there is no entry to clear.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (animatedPositions.contains(adapterPosition)) {
                    animatedPositions.remove(adapterPosition)
                }
            }
            // Stops both property animations and view animations, so a detached view does not keep
            // animating.
            holder.itemView.animate().cancel()
            holder.itemView.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike detach, this leaves animatedPositions unchanged and does not call super.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        try {
            holder.itemView.animate().cancel()
            holder.itemView.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
