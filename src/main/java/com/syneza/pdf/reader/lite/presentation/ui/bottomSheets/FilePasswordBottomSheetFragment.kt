/*
 * Collects a password in a sheet that cannot be cancelled: Open or the keyboard's editor action
 * submits it, and Cancel closes the sheet and finishes the host activity. The callback comes from
 * the host in onAttach when the host implements PdfPasswordCallback, or it can be set from
 * outside. A posted action runs on the password field 200 ms after each resume.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import android.content.Context
import android.view.View
import app.ui.listeners.BottomSheetEditorActionListener
import com.applovin.mediation.nativeAds.adPlacer.PostedAction
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.FragmentFilePasswordBottomSheetBinding
import com.syneza.pdf.reader.lite.utils.callbacks.PdfPasswordCallback
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import java.io.File

/**
 * Asks for the password of a protected PDF and hands it to the host's PdfPasswordCallback, which
 * reopens the file with it. Cancelling leaves the reader, which has nothing to show.
 */
class FilePasswordBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentFilePasswordBottomSheetBinding>(FragmentFilePasswordBottomSheetBinding::inflate),
    View.OnClickListener {

    var callback: PdfPasswordCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is only replaced when the host implements it, so a value set earlier from
        // outside is otherwise kept.
        if (context is PdfPasswordCallback) callback = context
    }

    override fun initViews() {
        // The two buttons are then the only way to close the sheet, since back and outside taps
        // are ignored.
        isCancelable = false
        binding?.apply {
            tvFileName.text = File(requireArguments().getString("extra_file_path")!!).name
            etPassword.setOnEditorActionListener(BottomSheetEditorActionListener(this@FilePasswordBottomSheetFragment, 0))
            btnOpen.setOnClickListener(this@FilePasswordBottomSheetFragment)
            btnCancel.setOnClickListener(this@FilePasswordBottomSheetFragment)
        }
    }

    fun submitPassword() {
        val password = binding?.etPassword?.text?.toString() ?: return
        // An empty field does nothing and the sheet stays open.
        if (password.isEmpty()) return
        // The sheet is dismissed before the callback, so it is already closing when the file is
        // reopened.
        dismiss()
        callback?.onPasswordEntered(password)
    }

    override fun onClick(v: View?) {
        // Clicks inside the throttle window are dropped, so a quick double tap cannot submit or
        // finish twice.
        context?.let { if (!it.isThrottleElapsed()) return }
        binding?.apply {
            when (v) {
                btnOpen -> submitPassword()
                btnCancel -> {
                    dismiss()
                    activity?.finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.apply { etPassword.postDelayed(PostedAction(this@FilePasswordBottomSheetFragment, 15), 200) }
    }
}
