/*
 * Delivers the outcome of a rename after the duplicate check. If no file with the new name exists,
 * it posts the model, the new name and the action type as a fragment result and closes the sheet.
 * If one does exist, it shows an error toast and leaves the sheet open.
 */
package app.rename

import android.os.Bundle
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.MenuActionType
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameBottomSheetFragment
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import kotlin.jvm.internal.Ref
import all.documentreader.office.viewer.pdf.filereader.R

/**
 * Posts the rename result to the fragment-result listener and closes the sheet,
 * or shows an error when a file with the new name already exists.
 */
class RenameResultDispatcher(
    private val fileExists: Boolean,
    private val fragment: RenameBottomSheetFragment,
    private val model: FilesModel,
    private val fileNameRef: Ref.ObjectRef<String?>,
) {

    fun dispatch() {
        if (!fileExists) {
            // These bundle keys must match the ones the result listener reads.
            val result = Bundle().apply {
                putParcelable("extra_file_data", model)
                putString("file_renamed", fileNameRef.element)
                // The action type is sent as the enum's toString, which is the constant's name
                // unless the enum overrides it.
                putString("action_type", MenuActionType.RENAME_FILE.toString())
            }
            // A sheet opened from another sheet posts to its parent fragment's manager under
            // "action_listener1". Otherwise it posts to the activity's manager under
            // "action_listener". With the safe calls, a detached fragment posts nothing but is
            // still dismissed.
            if (fragment.openedFromSheet) {
                fragment.parentFragment?.parentFragmentManager?.setFragmentResult("action_listener1", result)
            } else {
                fragment.activity?.supportFragmentManager?.setFragmentResult("action_listener", result)
            }
            fragment.dismiss()
        } else {
            // The sheet stays open so the name can be edited again. If the context is null, no
            // toast is shown.
            fragment.context?.showYellowToast(R.string.error_file_exist)
        }
    }
}
