/*
 * Binds one PDF page thumbnail row. It shows a spinner until a thumbnail path exists, then loads
 * the image with Glide. It labels the page with a one-based number and mirrors the page's
 * selection flag onto the label and indicator. Debounced clicks go to clickType, and the thumbnail
 * colors are inverted when the dark flag differs from the original one.
 */
package com.syneza.pdf.reader.lite.presentation.view.holders

import all.documentreader.office.viewer.pdf.filereader.R
import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.bumptech.glide.Glide
import com.syneza.base.view.BaseViewHolder
import com.syneza.pdf.reader.lite.databinding.ItemPagesThumbnailReaderBinding
import com.syneza.pdf.reader.lite.domain.models.PdfPages
import com.syneza.pdf.reader.lite.utils.extensions.logError

@SuppressLint("CheckResult")
class PdfPagesViewHolder(
    val binding: ItemPagesThumbnailReaderBinding,
    val clickType: (PdfPages, Int) -> Unit
) : BaseViewHolder<ItemPagesThumbnailReaderBinding, PdfPages>(binding) {
    fun bind(pages: PdfPages, position: Int) {
        logError("position $position pages $pages")

        // An empty path means there is no image to load yet, so the spinner takes the thumbnail's
        // place.
        if (pages.thumbPath.isEmpty()) {
            binding.ivThumbnail.visibility = View.INVISIBLE
            binding.circularProgressBar.visibility = View.VISIBLE

        } else {
            binding.circularProgressBar.visibility = View.INVISIBLE
            binding.ivThumbnail.visibility = View.VISIBLE

            Glide.with(binding.root.context)
                .load(pages.thumbPath)
                .placeholder(R.drawable.ic_thumbnail)
                .centerCrop()
                .into(binding.ivThumbnail)
        }

        binding.tvPageNumber.text = (position + 1).toString()
        binding.tvPageNumber.isSelected = pages.isSelected
        binding.viewIndicator.isSelected = pages.isSelected

        // A new listener is made on every bind. Its lastClickTime starts at 0, so the first click
        // after a bind always passes the 500 ms check.
        binding.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val clickTime = System.currentTimeMillis()
                val elapsed = clickTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (elapsed > 500) {
                    clickType(pages, position)

                }
            }

        })
        if (pages.isDark != pages.isOriginalDark) {
            // The matrix maps each color channel c to 255 minus c and keeps alpha, so a red of 200
            // becomes 55.
            val filter = ColorMatrix().apply {
                set(
                    floatArrayOf(
                        -1f, 0f, 0f, 0f, 255f,
                        0f, -1f, 0f, 0f, 255f,
                        0f, 0f, -1f, 0f, 255f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            }

            binding.ivThumbnail.colorFilter = ColorMatrixColorFilter(filter)
        } else {

            // Clearing the filter matters because a view bound again keeps any inversion set by an
            // earlier bind.
            binding.ivThumbnail.colorFilter = null
        }


    }

}
