/*
 * Animator update listener in which kind selects what each frame drives. Kind 0 scales a TextView
 * on both axes by the animated Float. Kinds 1 and 2 pass the animated fraction to a c_2 target.
 * Every other kind, including 3 from the bar constructor, writes the animated Int into the item's
 * e field and redraws the bar.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.widget.TextView
import me.ibrahimsn.lib.BottomBarItem
import me.ibrahimsn.lib.SmoothBottomBar

class ViewAnimatorListener private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val item: Any,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kind is the last argument here, and any value other than 0, 1 or 2 falls to the bar branch,
     * which then casts target and item to SmoothBottomBar and BottomBarItem.
     */
    constructor(item: Cloneable, target: Any, kind: Int) : this(
        kind,
        target as Any,
        item as Any
    )

    constructor(bar: SmoothBottomBar, item: BottomBarItem) : this(
        3,
        bar as Any,
        item as Any
    )

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                // The cast throws unless the animator produces Float values, such as one built
                // with ofFloat.
                val progress = animator.getAnimatedValue() as Float
                (target as TextView).scaleX = progress
                (target as TextView).scaleY = progress
            }
            1 -> {
                val progress = animator.getAnimatedFraction()
                val behavior = target as com.google.android.material.transition.c_2
                // d is called only when the fraction differs from L, so an unchanged fraction
                // makes no call.
                if (behavior.L != progress) behavior.d(progress)
            }
            2 -> {
                val progress = animator.getAnimatedFraction()
                val behavior = target as com.google.android.material.transition.platform.c_2
                if (behavior.L != progress) behavior.d(progress)
            }
            else -> {
                // The cast requires an Int-valued animator, such as one built with ofInt or
                // ofArgb.
                val color = animator.getAnimatedValue() as Int
                (item as BottomBarItem).e = color
                (target as SmoothBottomBar).invalidate()
            }
        }
    }
}
