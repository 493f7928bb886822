/*
 * Shows one page of search results, limited to the file type held in the fragment's tag, with
 * "ALL" meaning no limit. Lists emitted by the shared view model's searchResult are filtered and
 * handed to the adapter, and each committed list then decides whether the empty state or the list
 * is visible. Delete and rename requests come back as fragment results on the host activity's
 * fragment manager. The fragment pauses the view model's file observation, then runs the file
 * operation with a FileActionCallback that holds the file's record. Row clicks go to
 * UiEventHandler, and the "more" action opens a menu sheet whose choices SearchMenuClickHandler
 * receives.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.search

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.FileActionCallback
import app.pdf.listing.UiEventHandler
import com.syneza.pdf.reader.lite.databinding.FragmentSearchFileListingBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.enums.ListingClickType
import com.syneza.pdf.reader.lite.enums.MenusClicks
import com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter.FileListingAdapter
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.OnMenuItemClickListener
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.callbacks.SortingSheetLauncher
import com.syneza.pdf.reader.lite.utils.commonUtils.createFileShortcut
import com.syneza.pdf.reader.lite.utils.commonUtils.isFileShortcutPinned
import com.syneza.pdf.reader.lite.utils.extensions.deleteFileAndNotify
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import com.syneza.pdf.reader.lite.utils.extensions.isViewLifecycleActive
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycleScope
import com.syneza.pdf.reader.lite.utils.extensions.renameFileAndNotify
import com.syneza.pdf.reader.lite.utils.extensions.runOnMainThread
import com.syneza.pdf.reader.lite.utils.extensions.shareFile
import com.syneza.pdf.reader.lite.utils.extensions.showBookmarkRemovedToast
import com.syneza.pdf.reader.lite.utils.extensions.showDeleteConfirmationSheet
import com.syneza.pdf.reader.lite.utils.extensions.showDetailSheet
import com.syneza.pdf.reader.lite.utils.extensions.showMenuSheet
import com.syneza.pdf.reader.lite.utils.extensions.showRenameSheet
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToastForFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@AndroidEntryPoint
class SearchListFragment :
    Hilt_SearchListFragment<FragmentSearchFileListingBinding>(),
    View.OnClickListener {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Filled in onAttach only when the host context implements SortingSheetLauncher; otherwise it
     * stays null.
     */
    private var sortingSheetLauncher: SortingSheetLauncher? = null

    val deviceFilesViewModel: DeviceFilesViewModel by activityViewModels()
    val remoteConfigViewModel: RemoteConfigViewModel by activityViewModels()

    private var isInitialLoad = true

    /**
     * Used as the filter when the fragment has no tag, so an untagged page shows every result.
     */
    private var filterType = "ALL"

    /**
     * Created on first use without synchronisation, so it must only be touched from the main
     * thread; stable ids are set before any list is submitted.
     */
    val adapter: FileListingAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        FileListingAdapter({ type, file -> UiEventHandler(this, 3).invoke(type, file) }).apply { setHasStableIds(true) }
    }

    /**
     * Works on whatever list the adapter has already committed, so it is run from the submitList
     * callback once the new list is in place. An empty list hides the RecyclerView and shows the
     * empty state. forRefresh forces a full rebind, which submitList's own diff updates do not
     * need, so the collector passes false.
     */
    fun reloadFiles(forRefresh: Boolean) {
        runOnMainThread {
            binding?.apply {
                val reloadedList = adapter.currentList
                if (reloadedList.isEmpty()) {
                    emptyStatesLayout.container.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    emptyStatesLayout.container.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    if (forRefresh) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding?.apply {
            // The list is wired up only when the fragment is attached and its host is a live
            // SearchActivity; otherwise the adapter is never set and submitted lists are not
            // shown.
            if (activity != null && isAdded && !isDetached) {
                val hostActivity = activity
                if (hostActivity != null) {
                    try {
                        if (!hostActivity.isFinishing && !hostActivity.isDestroyed && hostActivity is SearchActivity) {
                            recyclerView.layoutManager = LinearLayoutManager(hostActivity)
                            recyclerView.adapter = adapter

                            when (tag) {
                                "ALL" -> {
                                    ContextCompat.getColor(hostActivity, R.color.colorAllHandle)
                                }

                                "PDF" -> {
                                    ContextCompat.getColor(hostActivity, R.color.colorPdf1Handle)
                                }

                                "PPT" -> {
                                    ContextCompat.getColor(hostActivity, R.color.colorPowerPointHandle)
                                }

                                "TEXT" -> {
                                    ContextCompat.getColor(hostActivity, R.color.colorTextHandle)
                                }

                                "WORD" -> {
                                    ContextCompat.getColor(hostActivity, R.color.colorWordHandle)
                                }

                                "EXCEL" -> {
                                    ContextCompat.getColor(hostActivity, R.color.colorExcelHandle)
                                }

                                else -> {
                                    ContextCompat.getColor(hostActivity, R.color.colorOtherHandle)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        deviceFilesViewModel
        // Each page is tagged with the type it lists; it shows the search results of that type.
        filterType = tag ?: filterType
        // Worked case: with tag "PDF" and results of types PDF, WORD and PDF, only the two PDF
        // records are submitted. With no PDF results the list is empty, and reloadFiles shows the
        // "no files found" state.
        launchInLifecycleScope(Dispatchers.Main) {
            deviceFilesViewModel.searchResult.collect { files ->
                adapter.submitList(files.filter { filterType == "ALL" || it.fileType == filterType }) { reloadFiles(false) }
            }
        }

        binding?.apply {
            emptyStatesLayout.labelTv.text = getString(R.string.no_files_found)
        }

        // The listener is bound to this fragment's lifecycle, so results sent while it is stopped
        // are not handled here.
        activity?.supportFragmentManager?.setFragmentResultListener("action_listener", this) { _, result ->
            // A delete from the row menu removes the file; action 4 of the callback then drops its
            // record and tells the result.
            result.getParcelable<FilesModel>("extra_file_data")?.takeIf { result.getString("action_type") == "DELETE_FILE" }?.let {
                // File observation is paused before the file on disk changes.
                deviceFilesViewModel.disableFileObservation()
                File(it.filePath).deleteFileAndNotify(requireContext(), FileActionCallback(4, it, requireContext(), this))
            }
            // A rename from the row menu renames the file; action 7 of the callback then stores the
            // record under its new name, as the home list does.
            result.getParcelable<FilesModel>("extra_file_data")?.takeIf { result.getString("action_type") == "RENAME_FILE" }?.let {
                // A rename result with no new name is dropped here and the file is left alone; the
                // list check below still runs.
                val newName = result.getString("file_renamed") ?: return@let
                deviceFilesViewModel.disableFileObservation()
                File(it.filePath).renameFileAndNotify(requireActivity(), newName, FileActionCallback(7, it, newName, this))
            }
            // Runs for every result on this key, including action types neither branch handles, so
            // the empty-state check is always refreshed.
            reloadFiles(false)
        }

        if (isAdded && view != null) {
            if (isAdded && isViewLifecycleActive()) {
                // reloadFiles(true) forces a full rebind of the list as it stands, not a new
                // search.
                launchInLifecycleScope(Dispatchers.IO + Job()) {
                    reloadFiles(true)
                }
            }
        }
    }

    /**
     * Only MORE_CLICK is acted on. It opens the row menu for the file's type, and the menu's
     * choices go to SearchMenuClickHandler with this fragment. Every other click type is ignored.
     */
    private fun processNext(clickType: ListingClickType, fileModel: FilesModel) {
        when (clickType) {
            ListingClickType.MORE_CLICK -> {
                showMenuSheet(
                    myModelObject = fileModel,
                    type = fileModel.fileType,
                    itemClickListener = SearchMenuClickHandler(this)
                )
            }

            else -> {

            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SortingSheetLauncher) {
            sortingSheetLauncher = context
        }
    }

    override fun onClick(view: View) {
        // A null context yields null, which is not false, so the early return happens only when
        // the throttle check really reports false.
        if (context?.isThrottleElapsed() == false) return
    }

}
