package com.syneza.pdf.reader.lite.utils.custom_views.arcLayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * Scales a strip's items by their distance from its centre; once it settles, the view snapHelper
 * centred is tapped, so the strip's click listener chooses its item.
 */
class SnapOnScrollListener(private val snapHelper: SnapHelper) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val centerView: View = recyclerView.layoutManager?.let { snapHelper.findSnapView(it) } ?: return
            centerView.performClick()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Interpolate the size of the items based on their distance from the center
        val screenCenterX: Int = recyclerView.getWidth() / 2
        for (i in 0 until recyclerView.childCount) {
            val child: View = recyclerView.getChildAt(i)
            val itemCenterX: Int = (child.left + child.right) / 2
            val distance: Int = abs(screenCenterX - itemCenterX)
            // Linear falloff: 1.2 at center, 0.8 one half-width away; e.g. width 1000, distance
            // 250 gives 1.0.
            val scale = 1.2f - (distance.toFloat() / screenCenterX) * 0.4f
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
