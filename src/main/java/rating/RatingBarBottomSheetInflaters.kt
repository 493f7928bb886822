/*
 * Singleton matching the three-argument inflate shape, so it can be handed to code that takes a
 * (LayoutInflater, ViewGroup?, Boolean) function.
 */
package rating

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.pdf.reader.lite.databinding.FragmentRatingBarBottomSheetBinding

/**
 * This inflates the rating sheet's binding into the given parent.
 */
object RatingBarBottomSheetInflaters : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRatingBarBottomSheetBinding {
    /**
     * With attachToParent false, the root takes its layout params from parent but is left for the
     * caller to attach, as a fragment's view must be.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRatingBarBottomSheetBinding =
        FragmentRatingBarBottomSheetBinding.inflate(inflater, parent, attachToParent)
}
