/*
 * Exposes the sorting sheet's binding inflate as a plain function value.
 */
package sortingsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.pdf.reader.lite.databinding.SortingBottomShhetFragmentBinding

/** Holds the inflater of the sorting sheet's binding that the sheet's base is built with. */
object SortingLayout {
    @JvmField
    val layoutId: (LayoutInflater, ViewGroup?, Boolean) -> SortingBottomShhetFragmentBinding = SortingBottomShhetFragmentBinding::inflate
}
