/*
 * Shows a bottom sheet in which both close controls and the OK button dismiss it and also finish
 * the hosting activity. Each tap first passes the context's throttle check. The file argument is
 * read in initViews, and click handling relies only on the binding and the host activity.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import android.os.Build
import android.view.View
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.FragmentFileCorruptBottomSheetBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed

class FileCorruptBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentFileCorruptBottomSheetBinding>(
    FragmentFileCorruptBottomSheetBinding::inflate
), View.OnClickListener {

    override fun initViews() {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("extra_file_data", FilesModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<FilesModel>("extra_file_data")
            }
        }

        binding?.apply {
            closeSheet.setOnClickListener(this@FileCorruptBottomSheetFragment)
            closeSheet1.setOnClickListener(this@FileCorruptBottomSheetFragment)
            btnOk.setOnClickListener(this@FileCorruptBottomSheetFragment)
        }
    }

    override fun onClick(v: View?) {
        // Taps are throttled only while a context is attached; a tap with no context skips the
        // check.
        context?.let { ctx ->
            if (!ctx.isThrottleElapsed()) return
        }

        binding?.apply {
            when (v) {
                closeSheet,
                closeSheet1,
                btnOk -> {
                    dismiss()
                    // Runs after dismiss; when the fragment has no activity, only the dismissal
                    // happens.
                    activity?.finish()
                }
            }
        }
    }
}
