/*
 * Confirms a delete in one of two modes picked from the arguments. If a file count is passed, the
 * sheet only calls OnDeleteConfirmListener. Otherwise it reads one FilesModel and, when Delete is
 * pressed, posts a fragment result describing a DELETE_FILE action. initViews must run before
 * onClick, since it fills the mode fields that onClick branches on. Which fragment manager gets
 * the result is set by the sheet_open_from flag.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import all.documentreader.office.viewer.pdf.filereader.R
import android.os.Build
import android.os.Bundle
import android.view.View
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.FragmentDeleteConfirmationBottomSheetBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.callbacks.OnDeleteConfirmListener
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.runOnAppCompatActivity
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey

class DeleteConfirmationBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentDeleteConfirmationBottomSheetBinding>(
    FragmentDeleteConfirmationBottomSheetBinding::inflate
), View.OnClickListener {

    var fileModel: FilesModel? = null
    var isSoftDelete: Boolean = false
    var isOpenedFromSheet: Boolean = false

    var listener: OnDeleteConfirmListener? = null
    /**
     * -1 is the marker for single-file mode, and the same -1 check is made in initViews, for
     * Delete and for Cancel; any other value selects the listener path.
     */
    var fileCount: Int = -1
    var eventMessage: String = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initViews() {
        // If no arguments were set, every field keeps its default, so the sheet runs in
        // single-file mode with a null fileModel, and Delete then neither posts a result nor
        // dismisses.
        val args = arguments

        args?.let {

            isOpenedFromSheet = it.getBoolean("sheet_open_from", false)
            isSoftDelete = it.getBoolean("extra_is_soft_delete")
            fileCount = it.getInt("extra_file_count", -1)
            eventMessage = it.getString("extra_event_msg", "")

            // Determine which view to show based on fileCount
            if (fileCount != -1) {
                // Multiple files selected
                if (fileCount > 1) {
                    // Only a count above 1 replaces the layout's message; for example, 3 formats
                    // count_delete_message with 3, while 0 or 1 leaves the default text in place.
                    binding?.tvMessage?.text =
                        getString(R.string.count_delete_message, fileCount)

                }
            } else {
                // Single file mode - read the file data
                fileModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed overload is used; older releases fall back to
                    // the deprecated untyped call below.
                    it.getParcelable(
                        "extra_file_data", FilesModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("extra_file_data")
                }

            }
        }

        binding?.apply {

            // Set click listeners
            closeSheet.setOnClickListener(this@DeleteConfirmationBottomSheetFragment)
            closeSheet1.setOnClickListener(this@DeleteConfirmationBottomSheetFragment)
            btnCancel.setOnClickListener(this@DeleteConfirmationBottomSheetFragment)
            btnDelete.setOnClickListener(this@DeleteConfirmationBottomSheetFragment)


        }
    }

    /**
     * The throttle check runs only when a context is attached; without one, the tap goes through
     * unchecked.
     */
    override fun onClick(v: View?) {

        context?.let { ctx ->
            if (!ctx.isThrottleElapsed()) return
        }

        binding?.apply {
            when (v) {

                closeSheet, closeSheet1 -> {
                    dismiss()
                }

                btnDelete -> {

                    // In multi-file mode, this branch only notifies the listener and does not
                    // dismiss the sheet.
                    if (fileCount != -1) {
                        listener?.onDeleteConfirmed()
                    } else {
                        // Single file mode - send result
                        fileModel?.let { model ->

                            (model.fileExtension).run {
                                this@DeleteConfirmationBottomSheetFragment.runOnAppCompatActivity {
                                }
                            }

                            // The event is logged only for a non-blank message, and that message
                            // is passed as both arguments.
                            if (!eventMessage.isBlank()){
                                context?.let {ctx->
                                    FirebaseEventsKey
                                        .logFirebase(ctx, eventMessage, eventMessage)
                                }
                            }

                            // The receiver reads the same keys; extra_file_data matches the
                            // argument key, so the model passes through unchanged.
                            val result = Bundle().apply {
                                putParcelable("extra_file_data", model)
                                putString("action_type", "DELETE_FILE")
                                putBoolean("extra_is_soft_delete", isSoftDelete)
                            }
                            logError("setFragmentResult ${isOpenedFromSheet}")

                           // A sheet opened from another sheet posts to its parent fragment's
                           // parent manager under action_listener1; otherwise it posts to the
                           // activity's manager under action_listener, so listeners must register
                           // on the matching manager and key.
                           if (isOpenedFromSheet){
                               parentFragment?.parentFragmentManager?.setFragmentResult("action_listener1", result)

                           }else{
                               activity?.supportFragmentManager?.setFragmentResult(
                                   "action_listener",
                                   result
                               )

                           }

                            dismiss()
                        }
                    }
                }

                // The listener hears about a cancel only in multi-file mode, but the sheet is
                // dismissed in both modes.
                btnCancel -> {
                    if (fileCount != -1) {
                        listener?.onDeleteCancelled()
                    }
                    dismiss()
                }
            }
        }
    }


}
