/*
 * Lays out a horizontally scrolling RecyclerView strip whose items sit on an arc, tilt by their
 * position and shrink away from the centre. First layout and every horizontal scroll run the same
 * pass. All views are scrapped, the visible index range is computed from the accumulated
 * scrollOffset, and each index is wrapped into the adapter range. Each view is then measured,
 * placed and rotated. Scrolling is never clamped, so the wrap gives an endless strip, and leftover
 * scrap is recycled at the end of each pass.
 */
package com.syneza.pdf.reader.lite.utils.custom_views.arcLayout

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.acos
import kotlin.math.floor
import kotlin.math.sin

class ArcLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Total horizontal scroll in pixels, accumulated without bounds in either direction, so it can
     * go negative.
     */
    private var scrollOffset = 0
    private val arcRadius = 0.0
    private val itemWidth = 0.0
    private val gap = 0
    private val itemStep = 0
    private val itemSize = 0f

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With an empty adapter nothing is laid out, which also keeps the modulo by itemCount at
        // the wrap step from dividing by zero.
        if (itemCount <= 0) return
        layoutArcChildren(recycler, state)
    }

    override fun canScrollHorizontally() = true

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        scrollOffset += dx
        layoutArcChildren(recycler, state)
        // The full delta is always reported as consumed, so RecyclerView never sees an edge.
        return dx
    }

    private fun layoutArcChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        // Every pass rebuilds the strip from scratch; views for the same positions come back out
        // of scrap.
        detachAndScrapAttachedViews(recycler)

        val cx = itemWidth / 2
        val startIndex = floor(scrollOffset / (itemWidth + gap)).toInt()
        val endIndex = (scrollOffset + gap) / itemStep
        for (i in startIndex..endIndex) {
            val position = i % itemCount  // unlimited effect
            // Kotlin's % keeps the sign of i, so negative indices are shifted up. With itemCount
            // 5, i = -2 gives position -2 and scrapIndex 3.
            val scrapIndex = if (position < 0) position + itemCount else position
            val view = recycler.getViewForPosition(scrapIndex)
            addView(view)

            val itemLocation = itemStep * i - scrollOffset
            val itemCenter = (itemLocation + gap).toDouble()

            // Compute radius of the arc (based on chord width & height)
            val radius = (cx * cx + arcRadius) / (8 * arcRadius)

            // Clamped to [-1, 1] below because acos returns NaN outside that range.
            var ratio = (cx - itemCenter) / radius
            if (ratio < -1) ratio = -1.0
            if (ratio > 1) ratio = 1.0

            val angle = acos(ratio)
            // At angle 90° (item centred) sin is 1 and y is 0, so off-centre items sit lower,
            // following the arc.
            val y = (radius - (radius * sin(angle)) + 0).toInt()
            val diff = Math.abs(itemCenter - cx)
            val ratioInner = diff / cx

            // Three size bands by distance from centre as a fraction of cx. A ratioInner of 0.2
            // gives 0.7 of itemSize.
            val centerScale = when {
                ratioInner < 0.05 -> 1.0f
                ratioInner < 0.3  -> 0.7f
                else              -> 0.6f
            }

             // Scales the horizontal offset from centre: 1.03 for the centred item, 1.05 × 1.03 ≈
             // 1.08 for the rest, pushing neighbours outward.
             val neighbourScale = (if (ratioInner < 0.05) 1.0f else 1.05f) * 1.03f

             val newSize = itemSize * centerScale
            val scaledExtraX = (itemCenter - cx) * neighbourScale
            val newItemCenter = cx + scaledExtraX

            // Centres the shrunk item in its full-size slot. With itemSize 100 and scale 0.6,
            // newSize is 60 and the offset is 20.
            val sizeOffset = (itemSize - newSize).toInt() / 2
            val left = newItemCenter.toInt() + sizeOffset
            val top = sizeOffset + y
            val right = left + newSize.toInt()
            val bottom = top + newSize.toInt()


            // With ratio 0 the angle is 90° and the rotation is 0; with ratio 1 the angle is 0°
            // and the rotation is -90°, so items tilt more the further they sit from centre.
            view.rotation = -(90 - Math.toDegrees(angle).toFloat())

            view.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, right, bottom)

            // At the middle adapter position (2 when itemCount is 5), an extra view is inflated
            // and laid out with zero width and height at the bottom edge.
            if (scrapIndex == itemCount / 2) {

               // Create the view itself
               val newView = LayoutInflater.from(view.context)
                  .inflate(R.layout.item_arc_list, null)

               // Force layout zero-size ONLY on this view
               newView.layoutParams = RecyclerView.LayoutParams(0, 0)
               val left = scrapIndex * itemStep - scrollOffset + gap
               val top = height + 0
               val right = left + 0
               val bottom = top + 0
               newView.measure(
                  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
               )
               layoutDecorated(newView, left, top, right, bottom)
            }

        }


        // Scrapped views not reused in this pass are recycled, so they do not stay detached.
        val scrapList = recycler.scrapList
        for (holder in scrapList.toList()) {
            recycler.recycleView(holder.itemView)
        }
    }

}
