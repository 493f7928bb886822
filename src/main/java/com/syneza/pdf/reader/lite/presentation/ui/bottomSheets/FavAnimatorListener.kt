/*
 * Lottie listener for the favourite icon in MenuBottomSheetFragment: it raises the sheet's
 * isAnimating flag while the animation plays, so taps are ignored, and leaves a static filled icon
 * afterwards.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import all.documentreader.office.viewer.pdf.filereader.R
import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

internal class FavAnimatorListener(
    private val fragment: MenuBottomSheetFragment,
    private val lottieView: LottieAnimationView
) : Animator.AnimatorListener {
    override fun onAnimationStart(ani: Animator) {
        fragment.isAnimating = true
    }

    override fun onAnimationEnd(ani: Animator) {
        lottieView.apply {
            setImageResource(R.drawable.ic_fav)
            clearAnimation()
            // Dropping every listener keeps them from piling up, since the sheet adds a new one
            // before each play.
            removeAllAnimatorListeners()
        }
        fragment.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
