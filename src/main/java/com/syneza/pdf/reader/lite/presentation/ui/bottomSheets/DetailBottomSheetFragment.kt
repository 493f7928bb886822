/*
 * Shows one file's name, relative date, readable size, location and type icon, read from the
 * FilesModel argument. Its two close controls each get their own 500 ms tap guard. If the argument
 * is missing, the fields keep their layout defaults and only the close handlers are set.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import android.os.Build
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.FragmentFileDetailBottomsheetBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.extensions.formatReadableSize
import com.syneza.pdf.reader.lite.utils.extensions.formatRelativeDate
import com.syneza.pdf.reader.lite.utils.extensions.getFileIcon
import kotlin.jvm.internal.Ref

class DetailBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentFileDetailBottomsheetBinding>(
    FragmentFileDetailBottomsheetBinding::inflate
) {

    override fun initViews() {
        binding?.apply{
            val model: FilesModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "extra_file_data", FilesModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("extra_file_data")
            }

            model?.let {
                tvFileName.text = it.fileName
                tvDateAndSize.text = "${it.lastModifiedDate.formatRelativeDate(
                        root.context
                    )} . ${it.fileSize.formatReadableSize()}"
                // Swaps the device storage root for a display label; for example,
                // /storage/emulated/0/Download/a.pdf becomes /Internal Storage/Download/a.pdf,
                // because the pattern has no leading slash.
                tvLocation.text = it.filePath.replace("storage/emulated/0", "Internal Storage")
                tvDate.text = it.lastModifiedDate.formatRelativeDate(root.context)
                tvSize.text = it.fileSize.formatReadableSize()

                context?.let { ctx ->
                    ivIcon.setImageDrawable(getFileIcon(ctx, it.fileType))
                }

            }

            // Each listener gets a fresh LongRef that starts at 0, so the first tap's gap far
            // exceeds 500 ms and always dismisses.
            DetailCloseClickListener(Ref.LongRef(),  this@DetailBottomSheetFragment).let {
                closeSheet.setOnClickListener(it)
            }

            DetailCloseSheet1ClickListener(Ref.LongRef(), this@DetailBottomSheetFragment).let {
                closeSheet1.setOnClickListener(it)
            }



        }
    }

}
