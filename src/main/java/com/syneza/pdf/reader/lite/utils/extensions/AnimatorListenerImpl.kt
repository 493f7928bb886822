package com.syneza.pdf.reader.lite.utils.extensions

import android.animation.Animator

/**
 * The start, end, cancel and repeat callbacks do nothing.
 */
class AnimatorListenerImpl : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
