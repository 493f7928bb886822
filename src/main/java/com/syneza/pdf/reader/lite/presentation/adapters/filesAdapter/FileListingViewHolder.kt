/*
 * Binds one file row of the listing: its name, relative date and size, type icon and favourite
 * star, plus an optional native ad slot above the row. Taps on the row, the star and the more
 * button look up the item in the adapter's current list at the holder's present position and pass
 * it to onAction with a click type. A long press goes to ItemLongClickListener. The isAnimating
 * flag is set when a favourite tap starts the star animation and cleared when that animation ends.
 * While it is set, applyFavUnFavAnimation leaves the icon alone so payload refreshes don't cut the
 * animation short.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter

import adcallbacks.ViewSizeAction
import ui.timer.ViewVisibilityAction
import all.documentreader.office.viewer.pdf.filereader.R
import android.animation.Animator
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.utils.extensions.setOnDebouncedClickListener
import com.syneza.base.extension.hide
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.databinding.ItemFileBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.ListingClickType
import com.syneza.pdf.reader.lite.utils.extensions.formatReadableSize
import com.syneza.pdf.reader.lite.utils.extensions.formatRelativeDate
import com.syneza.pdf.reader.lite.utils.extensions.getFileIcon
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import listeners.ItemLongClickListener

class FileListingViewHolder(
    val binding: ItemFileBinding,
    private val lifecycleOwner: LifecycleOwner?,
    val adapter: FileListingAdapter,
    val onAction: ((ListingClickType, FilesModel) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Threshold for isFavourite: a value above it shows the filled ic_fav icon, and zero or
         * below shows the ic_star outline.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set when a favourite tap starts the animation and cleared in that animation's end listener.
     */
    var isAnimating = false

    init {
        binding.bgFile.setOnDebouncedClickListener {
            // The position is read at click time rather than captured in bind, so after moves or
            // removals the tap still resolves to the item now shown. NO_POSITION, during a pending
            // layout or a removal, drops the click.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnDebouncedClickListener
            // getOrNull drops a click whose position lies past the end of currentList, as after
            // the list shrank.
            val file = adapter.currentList.getOrNull(position) ?: return@setOnDebouncedClickListener
            onAction?.invoke(ListingClickType.OPEN, file)
        }

        binding.bgFile.setOnLongClickListener(ItemLongClickListener(this))

        binding.ivFavUnFav.setOnDebouncedClickListener {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnDebouncedClickListener
            val file = adapter.currentList.getOrNull(position) ?: return@setOnDebouncedClickListener
            // A tap while the star animation still runs is ignored, so each run sends one
            // FAV_CLICK.
            if (binding.ivFavUnFav.isAnimating) return@setOnDebouncedClickListener
            isAnimating = true
            // Any non-zero value counts as favourite here.
            val isFav = file.isFavourite != 0L
            val callback = onAction
            val d = binding.ivFavUnFav
            if (!isFav) {
                d.setAnimation(R.raw.fav_animation)
                binding.ivFavUnFav.playAnimation()
                // The callback fires as the animation starts, not when it finishes.
                callback?.invoke(ListingClickType.FAV_CLICK, file)
                d.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // The static filled icon replaces the finished animation. Removing the
                    // listeners keeps a later tap from stacking a second listener on the same
                    // view.
                    override fun onAnimationEnd(animation: Animator) {
                        d.setImageResource(R.drawable.ic_fav)
                        d.clearAnimation()
                        d.removeAllAnimatorListeners()
                        isAnimating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
            } else {
                // Unfavouriting takes effect at once: the outline icon is set, any running
                // animation is cancelled and its listeners are dropped.
                callback?.invoke(ListingClickType.FAV_CLICK, file)
                d.setImageResource(R.drawable.ic_star)
                d.cancelAnimation()
                d.clearAnimation()
                d.removeAllAnimatorListeners()
            }
        }

        binding.ivMore.setOnDebouncedClickListener {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnDebouncedClickListener
            val file = adapter.currentList.getOrNull(position) ?: return@setOnDebouncedClickListener
            onAction?.invoke(ListingClickType.MORE_CLICK, file)
        }
    }

    /**
     * Shows the favourite state a payload update brought, unless the tap's animation still runs.
     */
    fun applyFavUnFavAnimation(binding: ItemFileBinding, item: FilesModel) {
        if (isAnimating) return
        binding.ivFavUnFav.setImageResource(
            if (item.isFavourite > DEFAULT_VALUE) R.drawable.ic_fav else R.drawable.ic_star
        )
    }

    fun bind(model: FilesModel) {
        when {
            // The first matching ad flag wins. Rows with neither flag hide the space and the ad
            // frame, because a reused holder may still show an ad from an earlier row.
            model.showFirstAd == true -> {
                val space = binding.space
                val flAd = binding.flAd
                space.show()
                flAd.show()
                // A ready ad is shown at once. Otherwise one is loaded and shown, but only when a
                // lifecycleOwner was passed; if it is null, the frame stays shown but empty.
                if (AdsManagerX.isAdAvailable(AdConfigManager.LIST_NATIVE_1_AD)) {
                    AdsManagerX.showAd(AdConfigManager.LIST_NATIVE_1_AD, flAd)
                } else {
                    if (lifecycleOwner != null) {
                        // The last argument of each action selects which callback variant it runs
                        AdsManagerX.loadAndShowAd(
                            lifecycleOwner = lifecycleOwner,
                            id = AdConfigManager.LIST_NATIVE_1_AD,
                            container = flAd,
                            ViewVisibilityAction(flAd, space, 0),
                            ViewSizeAction(flAd, space, 0),
                            ViewVisibilityAction(flAd, space, 1)
                        )
                    }
                }
            }

            model.showSecondAd == true -> {
                val space = binding.space
                val flAd = binding.flAd
                space.show()
                flAd.show()
                if (AdsManagerX.isAdAvailable(AdConfigManager.LIST_NATIVE_2_AD)) {
                    AdsManagerX.showAd(AdConfigManager.LIST_NATIVE_2_AD, flAd)
                } else {

                    if (lifecycleOwner != null) {
                        // The second slot passes only a failure action and an impression action,
                        // unlike the first slot.
                        AdsManagerX.loadAndShowAd(
                            lifecycleOwner = lifecycleOwner,
                            id = AdConfigManager.LIST_NATIVE_2_AD,
                            container = flAd,
                            onAdFailed = ViewSizeAction(flAd, space, 1),
                            onAdImpression = ViewVisibilityAction(flAd, space, 2)
                        )
                    }
                }
            }

            else -> {
                binding.space.hide()
                binding.flAd.hide()
            }
        }
        binding.tvFileName.text = model.fileName
        val date = model.lastModifiedDate.formatRelativeDate(
            binding.root.context
        )
        val size = model.fileSize.formatReadableSize()
        // For example, a date of "Yesterday" and a size of "3 MB" give "Yesterday . 3 MB".
        val fileInfo = date + " . " + size
        binding.tvFileInfo.text = fileInfo
        binding.root.context?.let {
            val icon = getFileIcon(it, model.fileExtension)
            binding.ivFileIcon.setImageDrawable(icon)
        }
        // Unlike applyFavUnFavAnimation, bind sets the star even while an animation runs.
        binding.ivFavUnFav.setImageResource(
            if (model.isFavourite > DEFAULT_VALUE) R.drawable.ic_fav else R.drawable.ic_star
        )
    }

}
