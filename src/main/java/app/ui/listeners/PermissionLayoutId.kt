/*
 * A stateless singleton matching the three-argument inflate signature for the permission sheet;
 * attachToParent decides whether the root joins parent at once.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.pdf.reader.lite.databinding.FragmentPermissionBottomSheetBinding

/**
 * This inflates the permission sheet's binding into the given parent.
 */
object PermissionLayoutId : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPermissionBottomSheetBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPermissionBottomSheetBinding =
        FragmentPermissionBottomSheetBinding.inflate(inflater, parent, attachToParent)
}
