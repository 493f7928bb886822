/*
 * Inflates fragment_tab and wraps its root in a FragmentTabBinding, acting as a function object
 * with the (inflater, parent, attach) signature. The layout is always inflated detached and is
 * added to the parent only when asked. Inflation fails fast if fragmentContainer is absent.
 */
package app.pdf.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.databinding.FragmentTabBinding

object FragmentTabBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentTabBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTabBinding {
        val root = inflater.inflate(R.layout.fragment_tab, viewGroup, false)
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws here.
            viewGroup!!.addView(root)
        } 
        ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.fragmentContainer) ?: run {
            val missingId = root.resources.getResourceName(R.id.fragmentContainer)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The root view must be a ConstraintLayout, or this cast throws.
        return FragmentTabBinding(root as ConstraintLayout)
    }
}
