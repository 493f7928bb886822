/*
 * Snap helper that picks, as the view to centre, the child whose horizontal midpoint is closest to
 * the layout manager's midpoint. Computing the scroll distance is left to LinearSnapHelper.
 */
package com.syneza.pdf.reader.lite.utils.custom_views.arcLayout

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SmoothCenterSnapHelper : LinearSnapHelper() {

   override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
      val recyclerViewCenterX = layoutManager.width / 2
      var closestView: View? = null
      var smallestDistance = Int.Companion.MAX_VALUE

      for (i in 0 until layoutManager.childCount) {
         val child = layoutManager.getChildAt(i) ?: continue

         val childCenterX = (child.left + child.right) / 2
         val distance = abs(recyclerViewCenterX - childCenterX)

         // The strict comparison means that on a tie the child with the lower index wins.
         if (distance < smallestDistance) {
            smallestDistance = distance
            closestView = child
         }
      }

      // Null when there are no children, in which case no snap happens.
      return closestView
   }
}
