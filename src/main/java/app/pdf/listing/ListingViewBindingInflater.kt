/*
 * A stateless singleton matching the three-argument inflate signature; attachToParent decides
 * whether the new root is added to viewGroup at once, and with a null viewGroup nothing is
 * attached.
 */
package app.pdf.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.pdf.reader.lite.databinding.FragmentListingViewBinding

/**
 * This inflates the listing fragment's binding into its container.
 */
object ListingViewBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentListingViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentListingViewBinding = FragmentListingViewBinding.inflate(inflater, viewGroup, attachToParent)
}
