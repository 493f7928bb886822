package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.syneza.pdf.reader.lite.utils.extensions.setOnDebouncedClickListener
import com.syneza.base.extension.hasStorageAccess
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.databinding.FragmentMenuBottomSheetBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.enums.MenusClicks
import com.syneza.pdf.reader.lite.presentation.adapters.MenusAdapter
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.utils.extensions.formatReadableSize
import com.syneza.pdf.reader.lite.utils.extensions.formatRelativeDate
import com.syneza.pdf.reader.lite.utils.extensions.getFileIcon
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMain
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import app.pdf.listing.UiEventHandler

/**
 * Bottom sheet of actions for one file. The file, page count, listing type, file type and screen
 * all come from the fragment arguments.
 */
@AndroidEntryPoint
class MenuBottomSheetFragment :
    Hilt_MenuBottomSheetFragment<FragmentMenuBottomSheetBinding>() {
    var fileModel: FilesModel? = null
    var fileType: String? = null
    private var appScreen: String? = null
    /**
     * When this is 2, the favourite toggle closes the sheet before notifying the listener. It
     * stays 0 when the argument is absent.
     */
    private var listingDataType: Int = 0

    //to prevent view to be clicked while fav/unfav animation is running
    internal var isAnimating: Boolean = false
    private val viewModel: DeviceFilesViewModel by activityViewModels()
    var itemClickListener: OnMenuItemClickListener? = null
    /**
     * -1 means no page count was given. "Jump to" is only offered when there is more than one
     * page.
     */
    private var pageCount: Int = -1
    private val menusAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Taps are ignored while the favourite animation runs. The chosen entry carries this
        // sheet's file to the listener, and the sheet is dismissed after it.
        MenusAdapter { info, position ->
            if (info != null && !isAnimating) {
                UiEventHandler(this, 6)(info, position)
            }
        }
    }

    override fun initViews() {
        context?.let {
            it.hasStorageAccess()
        }
        val context = context
        if (context != null) {
            this.fileModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("extra_file_data", FilesModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("extra_file_data")
            }
            // getInt without a default already gives 0 for a missing key, so -1 remains only when
            // there are no arguments.
            this.pageCount = arguments?.getInt("extra_page_count") ?: -1
            listingDataType = arguments?.getInt("extra_listing_data_type", 0) ?: 0
            val fileModel = this.fileModel
            if (fileModel != null) {
                val filePath = fileModel.filePath

                //file is inside the app's internal files or cache directory
                val isInsideDocs =
                    filePath.startsWith(context.filesDir.absolutePath) || filePath.startsWith(context.cacheDir.absolutePath)
                // App-private files cannot be favourited, so the toggle is hidden for them.
                binding?.ivFavUnFav?.show(!isInsideDocs)

                // This asks for a fresh copy of the file. The result arrives through deviceFile,
                // which observer() collects.
                viewModel.getDeviceFileById(fileModel.id)
                binding?.apply {
                    this@MenuBottomSheetFragment.fileModel?.apply {
                        tvFileName.text = fileName.also {
                            tvFileName.isSelected = true
                        }
                        tvFileInfo.text =
                            "${lastModifiedDate.formatRelativeDate(root.context)} . ${fileSize.formatReadableSize()}"

                        ivFavUnFav.setImageResource(
                            if ((fileModel.isFavourite) > 0L) R.drawable.ic_fav
                            else R.drawable.ic_star
                        )
                        ivFileIcon.setImageDrawable(getFileIcon(context, fileModel.fileExtension))
                    }
                }

                fileType = arguments?.getString("extra_file_TYPE")
                appScreen = arguments?.getString("extra_app_screen")

                // Entries appear in the order they are added here.
                val menus: ArrayList<Menus> = arrayListOf()
                // Delete is offered only for files outside app storage, and not from the reader
                // screen. This check is case-sensitive.
                if (!isInsideDocs && appScreen != "READER") menus.add(
                    Menus(
                        getString(R.string.delete),
                        R.drawable.ic_delete,
                        MenusClicks.DELETE,
                    )
                )
                if (!isInsideDocs) {
                    menus.add(
                        Menus(
                            getString(R.string.rename),
                            R.drawable.ic_rename_menu,
                            MenusClicks.RENAME
                        )
                    )
                    menus.add(
                        Menus(
                            getString(R.string.shortcut),
                            R.drawable.ic_shortcut1,
                            MenusClicks.SHORTCUT
                        )
                    )
                }
                // Jump is only offered in the reader (case-insensitive match) when the document
                // has at least two pages.
                if (appScreen?.equals("READER", true) == true && pageCount > 1)
                    menus.add(Menus(getString(R.string.jump_to), R.drawable.ic_jump, MenusClicks.JUMP_TO_PAGE))
                menus.add(Menus(getString(R.string.share_file), R.drawable.ic_share, MenusClicks.SHARE))
                menus.add(Menus(getString(R.string.detail), R.drawable.ic_detail, MenusClicks.DETAILS))
                // Print is offered only for PDFs (case-insensitive) that were opened from the
                // reader.
                if (fileType.equals(
                        "pdf",
                        true
                    ) && appScreen != null && appScreen == "READER"
                ) {
                    menus.add(Menus(getString(R.string.print), R.drawable.ic_print, MenusClicks.PRINT))
                }
                binding?.apply {
                    rvMenus.adapter = menusAdapter
                    // A span count of 1 lays the menu out as a single column.
                    rvMenus.layoutManager = GridLayoutManager(context, 1)
                }
                menusAdapter.items = ArrayList<Any>(menus)
                menusAdapter.notifyDataSetChanged()
            }
        }
        // These run even when there is no context or file. The favourite click is only wired when
        // a file model exists.
        clickListener()
        observer()
    }

    private fun clickListener() {
        binding?.apply {
            closeSheet.setOnDebouncedClickListener {
                dismiss()
            }
            closeSheet1.setOnDebouncedClickListener {
                dismiss()
            }
            if (fileModel != null) {
                ivFavUnFav.setOnDebouncedClickListener {
                    if (!isAnimating) {
                        // In listing type 2 the sheet closes before the toggle is reported.
                        if (listingDataType == 2) {
                            dismiss()
                        }
                        itemClickListener?.onMenuItemClick(
                            Menus(typeClick = MenusClicks.FAVOURITE, filesModel = fileModel)
                        )
                    }
                }
            }
        }
    }

    private fun observer() {
        // Collection only starts once a view exists, so the binding can be updated.
        if (isAdded && view != null) {
            launchOnMain {
                viewModel.deviceFile.collect { file ->
                    if (file == null) return@collect
                    // This is read before fileModel is replaced. The animation then plays only on
                    // a change from not-favourite to favourite; an already-favourite file just
                    // shows the filled icon.
                    val wasFavourite = (fileModel?.isFavourite ?: 0L) > 0L
                    fileModel = file
                    binding?.ivFavUnFav?.apply {
                        if (file.isFavourite > 0L) {
                            if (!wasFavourite) {
                                // The listener removes all animator listeners when it ends, so
                                // repeated toggles do not stack listeners.
                                addAnimatorListener(FavAnimatorListener(this@MenuBottomSheetFragment, this))
                                playAnimation()
                            } else {
                                setImageResource(R.drawable.ic_fav)
                            }
                        } else {
                            setImageResource(R.drawable.ic_star)
                        }
                    }
                }
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the listener only if it implements the interface. Otherwise
        // itemClickListener must be set from outside.
        if (context is OnMenuItemClickListener) this.itemClickListener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The flag is always saved, so a sheet recreated from saved state closes itself instead of
        // being restored.
        if (savedInstanceState != null && savedInstanceState.getBoolean("dialog_state", false)) {
            dismiss()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("dialog_state", true)
    }

    override fun onStart() {
        super.onStart()
        // 0.6 dims the screen behind the sheet to 60%.
        dialog?.window?.setDimAmount(0.6f)
    }

    companion object {
        private const val INITIAL_STATE = 0x00
    }
}
