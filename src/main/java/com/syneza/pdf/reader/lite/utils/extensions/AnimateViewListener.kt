/*
 * An animation listener that ignores start and repeat events and only writes an error-level log
 * line when the animation ends.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.util.Log
import android.view.animation.Animation

class AnimateViewListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        Log.e("ScrollingIssue", "animateView onAnimationEnd show: false")
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
