/*
 * Scroll listener that resizes each visible child after every scroll event. It sets one of three
 * scales by how far the child's horizontal centre is from the list's centre.
 */
package com.syneza.pdf.reader.lite.utils.custom_views.arcLayout

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ArchScaleTransformer : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val centerX = recyclerView.width / 2f
        // A zero width means there is nothing to measure against yet.
        if (centerX == 0f) return

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: continue

            val childCenter = (child.left + child.right) / 2f
            val distanceFromCenter = abs(centerX - childCenter)

            // Scaling bands: center, near center, edge
            val newScale = when {
                // With a width of 1000, centerX is 500. Children within 50 px of centre get 1.1,
                // those within 300 px get 0.85, and the rest get 0.70.
                distanceFromCenter < centerX * 0.10f -> 1.1f
                distanceFromCenter < centerX * 0.60f -> 0.85f
                else -> 0.70f
            }.coerceIn(0.7f, 1.1f)  // final clamp

            child.scaleX = newScale
            child.scaleY = newScale
        }
    }
}
