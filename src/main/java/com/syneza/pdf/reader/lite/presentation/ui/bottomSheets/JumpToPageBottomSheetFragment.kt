/*
 * Shows a bottom sheet where the user types a page number to jump to in the host PDF viewer.
 * initViews reads the page count from the arguments, routes the close, cancel and jump buttons and
 * the keyboard action to this fragment, and checks the number as it is typed. submitPage turns the
 * one-based entry into a zero-based index for the navigator picked up in onAttach, then dismisses.
 * Empty or out-of-range input shows an error instead. onResume raises the soft keyboard after a
 * short delay.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.syneza.base.extension.show
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.FragmentJumpToPageBottomSheetFragmentBinding
import com.syneza.pdf.reader.lite.utils.callbacks.PdfPageNavigator
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed

class JumpToPageBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentJumpToPageBottomSheetFragmentBinding>(
        FragmentJumpToPageBottomSheetFragmentBinding::inflate,
    ),
    View.OnClickListener {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Stays -1 unless the arguments supply a count; with no positive count, the range 1..pageCount
     * in submitPage is empty, so every entry shows the error.
     */
    var pageCount: Int = -1

    override fun initViews() {
        arguments?.let {
            pageCount = it.getInt("extra_file_data")
            if (pageCount > 0) {
                binding?.etPageNumber?.hint = getString(R.string.enter_page_number_1_3, 1, pageCount)
            }
        }

        binding?.etPageNumber?.requestFocus()

        binding?.apply {
            ivClose.setOnClickListener(this@JumpToPageBottomSheetFragment)
            tvClose.setOnClickListener(this@JumpToPageBottomSheetFragment)
            btnCancel.setOnClickListener(this@JumpToPageBottomSheetFragment)
            btnJump.setOnClickListener(this@JumpToPageBottomSheetFragment)

            val textWatcher =
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        try {
                            s?.let {
                                val input = it.toString().toInt()
                                // Visibility follows whether the number exceeds the count: with 10
                                // pages, typing 12 shows the message and 7 hides it. Non-numeric
                                // text, including an emptied field, throws in toInt and is only
                                // logged, so the message is left as it was.
                                tvErrorMsg.show(input > pageCount)
                            } ?: showError()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            etPageNumber.addTextChangedListener(textWatcher)
            // Any editor action, whatever its id, submits the page and consumes the event.
            etPageNumber.setOnEditorActionListener { _, _, _ ->
                submitPage()
                true
            }
        }
    }

    fun submitPage() {
        binding?.apply {
            try {
                val inputText = etPageNumber.text.toString()
                if (inputText.isNotEmpty()) {
                    val input = inputText.toInt()
                    // With 10 pages, an entry of 3 navigates to index 2, while 0 or 11 show the
                    // error.
                    if (input in 1..pageCount) {
                        navigator?.navigateToPage(input.minus(1))
                        dismiss()
                    } else {
                        showError()
                    }
                } else {
                    showError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showError() {
        binding?.tvErrorMsg?.apply {
            show()
            text = getString(R.string.invalid_input)
        }
    }

    override fun onClick(v: View?) {
        // Taps inside the throttle window are ignored; with no context the check yields null, so
        // the click still proceeds.
        if (context?.isThrottleElapsed() == false) return
        binding?.apply {
            when (v) {
                ivClose, tvClose -> {
                    dismiss()
                }

                btnJump -> {
                    submitPage()
                }

                btnCancel -> {
                    dismiss()
                }
            }
        }
    }

    var navigator: PdfPageNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is used only when it implements PdfPageNavigator; otherwise navigator stays
        // null and a valid jump just dismisses without navigating.
        if (context is PdfPageNavigator) {
            navigator = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs 200 ms later rather than at once; if the binding has been cleared by then, the
        // block returns without acting.
        binding?.etPageNumber?.postDelayed({
            // Bring up the keyboard for the page input once the sheet is shown
            val editText = binding?.etPageNumber ?: return@postDelayed
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
