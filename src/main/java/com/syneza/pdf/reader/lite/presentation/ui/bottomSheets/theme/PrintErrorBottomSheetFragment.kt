/*
 * A bottom sheet with a settings button, a try-again button and a cancel icon, each of which only
 * closes the sheet. Taps pass through isThrottleElapsed first.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme

import android.view.View
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.FragmentPrintErrorBottomSheetBinding
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed

class PrintErrorBottomSheetFragment :
        BaseBottomSheetDialogFragment<FragmentPrintErrorBottomSheetBinding>(FragmentPrintErrorBottomSheetBinding::inflate),
        View.OnClickListener {

    override fun initViews() {
        binding?.run {
            btnSettings.setOnClickListener(this@PrintErrorBottomSheetFragment)
            btnTryAgain.setOnClickListener(this@PrintErrorBottomSheetFragment)
            ivCancel.setOnClickListener(this@PrintErrorBottomSheetFragment)
        }
    }

    override fun onClick(v: View?) {
        // When isThrottleElapsed reports false the tap is dropped before any dismiss. When there
        // is no context the check is skipped and the tap is handled.
        context?.also { if (!it.isThrottleElapsed()) return }
        binding?.run {
            when(v) {
                btnSettings, btnTryAgain, ivCancel -> dismiss()
            }
        }
    }
}
