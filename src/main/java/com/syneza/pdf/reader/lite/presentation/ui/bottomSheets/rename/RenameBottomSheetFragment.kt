/*
 * Lets the user rename one file from a bottom sheet. initViews reads a FilesModel from the
 * arguments and splits its name at the last dot. It puts the base in the edit field and keeps the
 * extension in fileExtension. While the user types, disallowed characters are removed and the
 * clear button appears only when there is text. onClick routes the close, cancel, clear and rename
 * buttons. renameFile uses file and fileExtension, which only initViews sets, so initViews must
 * run before a rename can do anything.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename

import all.documentreader.office.viewer.pdf.filereader.R
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.databinding.FragmentRenameBottomSheetBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.extensions.launchInBackground
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.runOnAppCompatActivity
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import actions.FileExtensionAction
import app.rename.RenameExistenceCheck
import app.ui.listeners.BottomSheetEditorActionListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class RenameBottomSheetFragment :
    Hilt_RenameBottomSheetFragment<FragmentRenameBottomSheetBinding>(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Part of the original name after the last dot, for example "pdf" from "report.v2.pdf"; empty
     * when the name has no dot.
     */
    private var fileExtension = ""
    var openedFromSheet: Boolean = false
    /**
     * Stays null when there are no arguments or no parcel under "extra_file_data"; renameFile then
     * does nothing.
     */
    private var file: FilesModel? = null
    val viewModel by viewModels<RenameViewModel>()

    override fun initViews() {
        arguments?.let { bundle ->
            openedFromSheet = bundle.getBoolean("sheet_open_from", false)
            logError("isFromArcFragment $openedFromSheet")
            bundle.getString("extra_event_msg", "")
            // From API 33 the file is read through the typed getParcelable; older versions use the
            // untyped one. A missing file leaves the name field empty.
            file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("extra_file_data", FilesModel::class.java)
            } else {
                bundle.getParcelable("extra_file_data")
            }
            binding?.apply {
                val fileName = file?.fileName ?: ""
                fileExtension = fileName.substringAfterLast(".", "")
                // With no dot, the whole name is kept as the base.
                val nameWithoutExtension = fileName.substringBeforeLast(".")
                renameEditText.setText(nameWithoutExtension)
                // The clear button starts visible only if the prefilled base is non-empty.
                clearSearch.show(renameEditText.text.toString().isNotEmpty())
                try {
                    // Puts the cursor after the last character of the prefilled text.
                    renameEditText.setSelection(renameEditText.text?.length ?: DEFAULT_INT)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding?.apply {
            renameEditText.requestFocus()
            closeSheet.setOnClickListener(this@RenameBottomSheetFragment)
            cancel.setOnClickListener(this@RenameBottomSheetFragment)
            closeSheet1.setOnClickListener(this@RenameBottomSheetFragment)
            clearSearch.setOnClickListener(this@RenameBottomSheetFragment)
            btnRename.setOnClickListener(this@RenameBottomSheetFragment)
            renameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    clearSearch.show(s.isNullOrEmpty().not())
                    s?.apply {
                        val text = s.toString()
                        // strip characters that are not allowed in file names
                        val result = text.replace(Regex("['\"<>:;\\|#%@!/?*]"), "")
                        if (result != s.toString()) {
                            // setText fires onTextChanged again, but the cleaned text has nothing
                            // left to strip, so the second pass changes nothing.
                            renameEditText.setText(result)
                            // Needed because setText moves the cursor away from the end of the
                            // text.
                            renameEditText.setSelection(result.length)
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
            renameEditText.setOnEditorActionListener(
                BottomSheetEditorActionListener(
                    this@RenameBottomSheetFragment,
                    2
                )
            )
        }
    }
    fun renameFile() {
        binding?.apply {
            file?.apply {
                // extension taken from the file model
                runOnAppCompatActivity(FileExtensionAction(fileExtension,
                    5))
                // Surrounding spaces are dropped, so a name made only of spaces counts as blank
                // and shows the error toast.
                var newFilePath = renameEditText.text.toString().trim()

                if (newFilePath.isNotBlank()) {
                    // The stored extension is added back, so "invoice" becomes "invoice.pdf".
                    newFilePath = newFilePath + "." + this@RenameBottomSheetFragment.fileExtension
                    // The existence check gets the new name and the file model, and runs off the
                    // main thread.
                    launchInBackground {
                            RenameExistenceCheck(
                                this@RenameBottomSheetFragment,
                                Ref.ObjectRef<String?>().apply { element=newFilePath }, this@apply
                            ).check()
                    }
                } else {
                    context?.showYellowToast(R.string.error_file_name)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        binding?.apply {
            when (v) {
                cancel, closeSheet -> dismiss()

                closeSheet1 -> dismiss()

                btnRename -> {
                    renameFile()
                }

                clearSearch -> {
                    // Clearing the text also fires onTextChanged, which hides the clear button
                    // too.
                    renameEditText.text?.clear()
                    clearSearch.show(false)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        binding?.apply {
            // The posted action runs 200 ms after the sheet resumes, on the edit field's message
            // queue.
            renameEditText.postDelayed(
                com.applovin.mediation.nativeAds.adPlacer.PostedAction(this@RenameBottomSheetFragment, 17),
                200
            )
        }
    }
}
