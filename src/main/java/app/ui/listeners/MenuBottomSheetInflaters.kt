/*
 * A stateless singleton matching the three-argument inflate signature for the file menu sheet;
 * attachToParent decides whether the root joins parent at once.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.pdf.reader.lite.databinding.FragmentMenuBottomSheetBinding

/**
 * This inflates the file menu sheet's binding into the given parent.
 */
object MenuBottomSheetInflaters : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBottomSheetBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMenuBottomSheetBinding =
        FragmentMenuBottomSheetBinding.inflate(inflater, parent, attachToParent)
}
