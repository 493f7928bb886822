/*
 * Shows the device's files as a list in which the user picks several at once, then shares or
 * deletes them. On first start it reads the opened file's name, the sort and the file type from
 * the intent extras, asks DeviceFilesViewModel for matching files, and collects results on the
 * main dispatcher; the companion functions take the activity as an argument and fill the list or
 * toggle the progress view. Selection state lives in SelectionViewModel.filesList, an ArrayList of
 * FilesModel copies whose isSelected flags drive the adapter, the count label and the select-all
 * checkbox. Delete runs through a confirmation sheet that calls back onDeleteConfirmed or
 * onDeleteCancelled.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.selection

import com.syneza.base.view.BaseActivity
import app.actions.ActionDispatcher
import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.syneza.pdf.reader.lite.databinding.ActivityMultiSelectionBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.presentation.adapters.multiselectionFilesAdapter.MultiSelectionListAdapter
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.utils.callbacks.OnDeleteConfirmListener
import com.syneza.pdf.reader.lite.utils.extensions.deleteFileAndNotify
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcher
import com.syneza.pdf.reader.lite.utils.extensions.showDeleteConfirmSheet
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import multiselection.ActivityMultiSelectionBindingInflater
import multiselection.FilesAdapterFactory
import multiselection.FilesFlowCollector

/**
 * Acts as its own click listener for the back, share and delete buttons, and as the listener
 * handed to showDeleteConfirmSheet.
 */
@AndroidEntryPoint
class MultiSelectionActivity :
    Hilt_MultiSelectionActivity<ActivityMultiSelectionBinding>(), View.OnClickListener, OnDeleteConfirmListener {
    /**
     * Both view models are scoped to this activity, so their state outlives a configuration change
     * while the views are rebuilt.
     */
    val deviceFilesViewModel: DeviceFilesViewModel by viewModels()
    val selectionViewModel: SelectionViewModel by viewModels()
    /**
     * Built on first access from the UI thread, so no synchronization is used; the initializer is
     * a factory object bound to this activity.
     */
    val filesAdapter: MultiSelectionListAdapter by lazy(
        LazyThreadSafetyMode.NONE,
        FilesAdapterFactory(this)
    )

    override fun initViews(savedInstanceState: Bundle?) {
        // An empty list means nothing has loaded yet, so extras are read and files fetched only
        // then; after recreation with a loaded list the existing selection is kept and no new
        // fetch starts.
        if (selectionViewModel.filesList.isEmpty()) {
            selectionViewModel.selectedFileName =
                intent.extras?.getString("extra_file_name", "") ?: ""
            // Without a Sort extra the list falls back to last-modified, newest first.
            selectionViewModel.selectedSort =
                intent.extras?.getParcelable<Sort>("extra_sort") as? Sort
                    ?: Sort("LAST_MODIFIED", "DESCENDING")
            // A missing type extra means every file type is requested.
            selectionViewModel.selectedFileType =
                intent.extras?.getString("extra_file_TYPE", FileType.ALL.toString())
                    ?: FileType.ALL.toString()
            deviceFilesViewModel.getFilesByType(
                selectionViewModel.selectedSort.type,
                selectionViewModel.selectedSort.order,
                selectionViewModel.selectedFileType
            )
        }

        // The checkbox icon always starts unchecked, even when a restored list is fully selected.
        updateSelectAllIcon(needsToBeChecked = false)
        binding.rvFiles.adapter = filesAdapter
        binding.apply {
            back.setOnClickListener(this@MultiSelectionActivity)
            btnShare.setOnClickListener(this@MultiSelectionActivity)
            btnDelete.setOnClickListener(this@MultiSelectionActivity)
            // Toggles select-all: a fully selected list is cleared, any other list is fully
            // selected; an empty list counts as fully selected, so a tap there clears it.
            checkBox.setOnClickListener {
                selectAll(!isAllSelected())
            }
        }
        launchOnMainDispatcher { FilesFlowCollector(this@MultiSelectionActivity).collect() }
    }

    /**
     * Rebuilds the whole list with every item's flag set to needsToBeChecked, then updates the
     * menu, the count label and the adapter from that one list.
     */
    private fun selectAll(needsToBeChecked: Boolean) {
        if (needsToBeChecked) {
            // Only selecting all is logged; clearing is not.
            FirebaseEventsKey.logFirebase(
                this,
                "af_lv_file_selectAll_press",
                "The event is triggered when the user presses select all file in list view for all files."
            )
        }
        updateSelectAllIcon(needsToBeChecked)
        // Copies are made instead of changing items in place, so the adapter receives new objects;
        // with five files, selecting all gives "5 selected" and shows the menu, clearing gives "0
        // selected" and hides it.
        val updatedFileList = selectionViewModel.filesList.map { fileModel ->
            fileModel.copy(isSelected = needsToBeChecked)
        }
        val finalFileList = updatedFileList.let {
            ArrayList(it)
        }
        // The menu keeps its space in the layout while nothing is selected
        binding.grpMenu.visibility =
            if (finalFileList.count { item -> item.isSelected } > 0) View.VISIBLE else View.INVISIBLE
        // The view model is updated before the adapter so isAllSelected and later clicks see the
        // same list that is shown.
        selectionViewModel.filesList = finalFileList
        binding.tvSelectedCount.text =
            "${finalFileList.count { item -> item.isSelected }} ${getString(R.string.selected)}"
        filesAdapter.submitList(finalFileList)
    }

    /**
     * True when the selected count equals the list size, which includes the empty list (0 == 0).
     */
    private fun isAllSelected() =
        selectionViewModel.filesList.filter { it.isSelected }.size == selectionViewModel.filesList.size

    fun updateSelectAllIcon(needsToBeChecked: Boolean) {
        binding.checkBox.setImageResource(if (needsToBeChecked) R.drawable.ic_checked else R.drawable.ic_item_uncheck)
    }


    companion object {
        const val VISIBLE = 0
        /**
         * Fills filesList only when it is still empty; later calls leave the selection alone and
         * just refresh the label, adapter, scroll and empty-state views.
         */
        fun updateFileList(activity: MultiSelectionActivity, list: ArrayList<FilesModel>) =
            with(activity) {
                if (selectionViewModel.filesList.isEmpty()) {
                    // Items whose name matches selectedFileName, ignoring case, start selected and
                    // record their index; if several match, all are selected and the last index is
                    // kept.
                    selectionViewModel.filesList =
                        list.mapIndexed { index, item ->
                            when (item.fileName.equals(
                                selectionViewModel.selectedFileName,
                                ignoreCase = true
                            )) {
                                true -> {
                                    selectionViewModel.selectedItemPosition = index
                                    item.copy(isSelected = true)
                                }

                                false -> item.copy(isSelected = false)
                            }
                        }.let {
                            ArrayList(it)
                        }
                }

                binding.tvSelectedCount.text =
                    "${selectionViewModel.filesList.count { item -> item.isSelected }} ${getString(R.string.selected)}"
                filesAdapter.submitList(selectionViewModel.filesList)
                // A position of -1 or one outside the list skips scrolling; for a 10-item list
                // only 0 to 9 scroll.
                if (selectionViewModel.selectedItemPosition != -1) {
                    if (selectionViewModel.selectedItemPosition >= 0 && selectionViewModel.selectedItemPosition < selectionViewModel.filesList.size) {
                        binding.rvFiles.scrollToPosition(selectionViewModel.selectedItemPosition)
                    }
                }
                // An empty list shows the no-files layout and hides the RecyclerView; a non-empty
                // one does the reverse.
                val isEmpty = selectionViewModel.filesList.isEmpty()
                try {
                    // View changes are skipped once the activity is finishing or destroyed.
                    if (isFinishing || isDestroyed) {
                    } else {
                        binding.layoutNoFiles.root.isVisible = isEmpty
                        binding.rvFiles.isVisible = isEmpty.not()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        /**
         * Shows or hides the progress overlay, skipped once the activity is finishing or
         * destroyed.
         */
        fun setProgressVisible(activity: MultiSelectionActivity, visible: Boolean) =
            with(activity) {
                try {
                    if (isFinishing || isDestroyed) {
                    } else {
                        binding.layoutProgress.root.isVisible = visible
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.back -> {
                finish()
            }

            binding.btnShare -> {
                // Share and delete log a different event when every item is selected.
                if (isAllSelected()) {
                    FirebaseEventsKey.logFirebase(
                        this,
                        "af_lv_file_selectAll_share_press",
                        "The event is triggered when the user presses share icon in select all mode for the file in list view for all files."
                    )
                } else {
                    FirebaseEventsKey.logFirebase(
                        this,
                        "af_lv_file_share_press",
                        "The event is triggered when the user presses share icon after pressing the file in list view for all files."
                    )
                }
                // Only selected items are shared.
                val selectedList = selectionViewModel.filesList.filter { it.isSelected }
                shareMultipleFiles(selectedList)
            }

            binding.btnDelete -> {
                if (isAllSelected()) {
                    FirebaseEventsKey.logFirebase(
                        this,
                        "af_lv_file_selectAll_delete_press",
                        "The event is triggered when the user presses delete icon in select all mode for the file in list view for all files."
                    )
                } else {
                    FirebaseEventsKey.logFirebase(
                        this,
                        "af_lv_file_delete_press",
                        "The event is triggered when the user presses delete icon after pressing the file in list view for all files."
                    )
                }
                val selectedList = selectionViewModel.filesList.filter { it.isSelected }
                // Passes the selected count and this activity as listener, so the sheet's answer
                // lands in onDeleteConfirmed or onDeleteCancelled.
                showDeleteConfirmSheet(this, null, selectedList.size, this)
            }
        }
    }


    /**
     * Deletes the selected files
     */
    override fun onDeleteConfirmed() {
        // The selection is captured before any deletion starts.
        val selectedFiles = selectionViewModel.filesList.filter { it.isSelected }
        if (isAllSelected()) {
            FirebaseEventsKey.logFirebase(
                this,
                "af_lv_file_selectAll_delete_success",
                "The event is triggered when the user successfully deletes the file using delete icon in select all mode for the file in list view for all files."
            )
        } else {
            FirebaseEventsKey.logFirebase(
                this,
                "af_lv_file_delete_success",
                "The event is triggered when the user successfully deletes the file after pressing the delete icon in list view for all files."
            )
        }

        // Observation is turned off before the deletions and back on only after the view model is
        // given the removed paths.
        deviceFilesViewModel.disableFileObservation()
        var totalDeleted = 0
        // Each file's callback receives the result: on success it runs an ActionDispatcher built
        // with this item, on failure a toast names the file.
        selectedFiles.forEach { item ->
            File(item.filePath).deleteFileAndNotify(this) { if (it) ActionDispatcher(12, this, item)(it) else OnFail(item, this).invoke() }
            totalDeleted++
        }
        if (totalDeleted == selectedFiles.size) {
            // The deleted paths go to the view model as one list, then observation resumes and the
            // activity closes.
            deviceFilesViewModel.deleteFiles(ArrayList(selectedFiles.map { it.filePath }))
            deviceFilesViewModel.enableFileObservation()
            finish()
        }

    }

    /**
     * Unselects all files after the deletion was cancelled
     */
    override fun onDeleteCancelled() {
        if (isAllSelected()) {
            FirebaseEventsKey.logFirebase(
                this,
                "af_lv_file_selectAll_delete_cancel_press",
                "The event is triggered when the user presses cancel to delete file in select all mode for the file in list view for all files."
            )
        } else {
            FirebaseEventsKey.logFirebase(
                this,
                "af_lv_file_delete_cancel_press",
                "The event is triggered when the user successfully cancels the file deletion after pressing the delete icon in list view for all files."
            )
        }
        // The flag is reset, then every item is cleared, which also hides the menu and shows "0
        // selected".
        selectionViewModel.apply { isChecked = false }
        selectAll(needsToBeChecked = false)
    }

    /**
     * Holds the context weakly, so the toast is skipped if the context has been collected when the
     * callback runs.
     */
    private class OnFail(private val fileModel: FilesModel, context: Context) : () -> Unit {
        private val weakRef = WeakReference(context)

        override fun invoke() {
            weakRef.get()?.let {
                Toast.makeText(it, "${fileModel.fileName} : Failed to delete the file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * One chooser is sent with every selected file; the activity closes once the chooser starts.
     */
    private fun MultiSelectionActivity.shareMultipleFiles(files: List<FilesModel>) {
        try {
            Log.e("shareLogs", "shareMultipleFiles fileSize: ${files.size}")
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // The MIME type comes from the first file only and is applied to all shared files.
            val fileExtension =
                files.first().fileExtension ?: ""
            // The platform call returns the text after the last dot; when that is blank, e.g. for
            // "pdf" with no dot, the fallback takes the substring from lastIndexOf + 1, which is
            // 0, giving "pdf".
            val mimeTypeFromUrl =
                MimeTypeMap.getFileExtensionFromUrl(fileExtension).takeIf {
                    it.isNullOrBlank().not()
                } ?: fileExtension.substring(fileExtension.lastIndexOf(".") + 1)
            // "json" is mapped by hand to application/json; other extensions are looked up in
            // lowercase.
            val mimeType = if (mimeTypeFromUrl.equals("json", ignoreCase = true))
                "application/json"
            else
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    mimeTypeFromUrl.lowercase(Locale.ROOT)
                )
            shareIntent.type = if (mimeType.isNullOrBlank()) "*/*" else mimeType
            val uriList = arrayListOf<Uri>()
            // From API 24 files are shared as content URIs from the FileProvider with a read
            // grant, plus a subject and promotional text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                files.forEach { item ->
                    val uri = FileProvider.getUriForFile(
                        this,
                        "all.documentreader.office.viewer.pdf.filereader.provider",
                        File(item.filePath)
                    )
                    uriList.add(uri)
                }
                shareIntent.apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${getString(R.string.text_app_download_text_1)} \n ${getString(R.string.app_share_link)}"
                    )

                }
            } else {
                // Below API 24 plain file URIs are used, with no read grant and no subject or text
                // extras.
                files.forEach { item ->
                    uriList.add(Uri.fromFile(File(item.filePath)))
                }
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriList)

            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.text_share_file)
                )
            )
            finish()
        } catch (e: Exception) {
            Log.e("ShareLogs", "exception: ${e.message}")
            e.printStackTrace()
        }
    }

}
