/*
 * A ViewPager whose pages are its own child views from XML, with swiping that can be switched off.
 * The swipeable flag is first read from the layout attribute and may then be changed in code. Both
 * touch overrides read the flag on every event, so a change takes effect on the next gesture.
 * After inflation, an adapter is built that serves the existing children in order.
 */
package com.syneza.pdf.reader.lite.utils.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class SmartViewPager @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

   /**
    * Defaults to true when the attribute is absent or no attribute set is given.
    */
   var swipeable = true

   init {
      attrs?.let {
         swipeable = it.getAttributeBooleanValue(
            "http://schemas.android.com/apk/res-auto",
            "swipeable",
            true
         )
      }
   }

   override fun onFinishInflate() {
      super.onFinishInflate()
      val childCount = childCount
      // Keeps every child page alive, so no page is ever torn down. With one child the value is 0,
      // which ViewPager raises to its minimum of 1.
      offscreenPageLimit = childCount - 1
      adapter = object : PagerAdapter() {
         override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
         override fun getCount(): Int = childCount
         // The child is already inside the container, so it is returned as is and not added again.
         override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return container.getChildAt(position)
         }
      }
   }

   override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
      // Returning false lets touches reach child views while the pager neither steals nor handles
      // drags.
      return if (swipeable) super.onInterceptTouchEvent(event) else false
   }

   override fun onTouchEvent(event: MotionEvent?): Boolean {
      return if (swipeable) super.onTouchEvent(event) else false
   }
}
