/*
 * Stateless singleton usable wherever a three-argument binding inflate function is expected; each
 * call makes a new binding for the search results list.
 */
package searchbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.pdf.reader.lite.databinding.FragmentSearchFileListingBinding

/**
 * This inflates the search result list's binding into the given parent.
 */
object SearchListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchFileListingBinding {
    /**
     * attachToParent true adds the root to parent at once; false leaves that step to the caller.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSearchFileListingBinding =
        FragmentSearchFileListingBinding.inflate(inflater, parent, attachToParent)
}
