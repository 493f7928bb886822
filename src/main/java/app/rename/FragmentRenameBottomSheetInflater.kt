/*
 * Inflates the rename bottom-sheet layout, attaches it to the parent if asked, and looks up every
 * required child view by ID. Any view that is absent or has the wrong type makes inflation fail at
 * once. The root and six of the views go into the binding. The object implements the
 * three-argument function type, so it can be passed wherever that function is expected.
 */
package app.rename

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.syneza.pdf.reader.lite.databinding.FragmentRenameBottomSheetBinding
import all.documentreader.office.viewer.pdf.filereader.R

/** Inflates the rename bottom-sheet layout and binds its required views. */
object FragmentRenameBottomSheetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRenameBottomSheetBinding {

    /**
     * The parent may be null only when attachToParent is false, because the attach step uses a
     * non-null assertion on it.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentRenameBottomSheetBinding {
        // Inflating with attach set to false and adding the view by hand makes the returned view
        // the layout's own root rather than the parent. The ConstraintLayout cast in the return
        // statement relies on this.
        val root = inflater.inflate(R.layout.fragment_rename_bottom_sheet, parent, false)
        if (attachToParent) parent!!.addView(root)
        // Each lookup follows the same pattern: a missing ID throws a NullPointerException naming
        // the resource's full name, and a view of another type fails the cast with a
        // ClassCastException.
        val btnRename = (ViewBindings.findChildViewById<View>(root, R.id.btnRename)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnRename))) as TextView
        val cancel = (ViewBindings.findChildViewById<View>(root, R.id.cancel)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cancel))) as TextView
        val clearSearch = (ViewBindings.findChildViewById<View>(root, R.id.clearSearch)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clearSearch))) as ImageView
        // closeSheet and closeSheet1 are kept as plain View with no cast, so any view type is
        // accepted for them.
        val closeSheet: View = ViewBindings.findChildViewById<View>(root, R.id.close_sheet)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.close_sheet))
        val closeSheet1: View = ViewBindings.findChildViewById<View>(root, R.id.close_sheet1)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.close_sheet1))
        val renameEditText = (ViewBindings.findChildViewById<View>(root, R.id.renameEditText)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.renameEditText))) as TextInputEditText
        // These views are required by the layout but not kept in the binding.
        (ViewBindings.findChildViewById<View>(root, R.id.rename_icon)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rename_icon))) as ImageView
        (ViewBindings.findChildViewById<View>(root, R.id.tvFileName)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvFileName))) as TextView
        // The root element of the layout must be a ConstraintLayout, and the arguments must follow
        // the order of the binding constructor's parameters.
        return FragmentRenameBottomSheetBinding(
            root as ConstraintLayout,
            btnRename,
            cancel,
            clearSearch,
            closeSheet,
            closeSheet1,
            renameEditText,
        )
    }
}
