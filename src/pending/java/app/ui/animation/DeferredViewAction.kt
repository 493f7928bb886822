/*
 * Runnable that acts on a view later, with kind choosing the action. Kind 0 asks for the soft
 * keyboard, first through the view's insets controller when show is true and otherwise through
 * InputMethodManager. Any other kind animates the top margin over 600 ms to 12 dp, adding the
 * display cutout's top inset when show is true.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import animation.MarginAnimatorListener

class DeferredViewAction(
    @JvmField val view: View,
    @JvmField val kind: Int,
    @JvmField val show: Boolean
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                if (show) {
                    val iwc = ViewCompat.getWindowInsetsController(view)
                    if (iwc != null) {
                        iwc.a.f(8)
                        return
                    }
                }
                // Reached when show is false or the view has no insets controller; the !! throws
                // if the service is unavailable.
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!
                    .showSoftInput(view, 1)
            }

            else -> {
                // Falls back to 0 when the window insets or the cutout are absent.
                val topInset = view.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
                val dp = view.context.resources.displayMetrics.density * 12F
                // Example: at density 2.0 with an 80 px cutout inset, the target is 24 + 80 = 104
                // px when showing and 24 px otherwise.
                val top = if (show) topInset + dp.toInt() else dp.toInt()
                // Views whose layout params carry no margins are left unchanged.
                val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    ValueAnimator.ofInt(params.topMargin, top).apply {
                        duration = 600L
                        addUpdateListener(MarginAnimatorListener(view, 1, params))
                    }.start()
                }
            }
        }
    }
}
