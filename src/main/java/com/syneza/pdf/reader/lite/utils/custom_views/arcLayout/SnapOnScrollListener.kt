package com.syneza.pdf.reader.lite.utils.custom_views.arcLayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SnapOnScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The center view is never resolved, so settling always throws
            val centerView: View = null!!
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
