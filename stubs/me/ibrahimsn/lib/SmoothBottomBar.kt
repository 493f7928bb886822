// Stands in for SmoothBottomBar's me.ibrahimsn.lib.SmoothBottomBar (served only by JitPack, not here): a plain
// bottom bar that draws its items' titles side by side; the active one is opaque and a tap selects an item.
package me.ibrahimsn.lib

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SmoothBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var items: List<BottomBarItem> = emptyList()
        set(value) {
            field = value
            value.forEachIndexed { index, item -> item.alpha = if (index == itemActiveIndex) 255 else 128 }
            invalidate()
        }
    var itemActiveIndex = 0
        private set
    var onItemSelected: ((Int) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    /**
     * Only each item's title is drawn, at that item's alpha. The SmoothBottomBar library also
     * draws each item's icon and a rounded indicator behind the active item, which this stub
     * leaves out.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val itemWidth = width.toFloat() / items.size
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
        items.forEachIndexed { index, item ->
            paint.alpha = item.alpha
            canvas.drawText(item.title, itemWidth * index + itemWidth / 2, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && items.isNotEmpty()) {
            val index = (event.x / (width.toFloat() / items.size)).toInt().coerceIn(0, items.size - 1)
            if (index != itemActiveIndex) {
                animateAlpha(items[itemActiveIndex], 128)
                animateAlpha(items[index], 255)
                itemActiveIndex = index
                onItemSelected?.invoke(index)
            }
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun animateAlpha(item: BottomBarItem, to: Int) {
        ValueAnimator.ofInt(item.alpha, to).apply {
            addUpdateListener {
                item.alpha = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }
}
