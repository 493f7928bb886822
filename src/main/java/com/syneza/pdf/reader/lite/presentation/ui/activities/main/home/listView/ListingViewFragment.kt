/*
 * Shows one tab of the device file list, keeping the full list in the adapter and showing only the
 * files that match the chosen category and this tab's file type. initViews reads the tab's file
 * type from the arguments, attaches the adapter and, while the view is alive, starts the
 * collectors. Lifecycle collectors run the device files observer and apply each stored sort, while
 * main view model LiveData reruns the category filter when the file type changes. filterList
 * stores a new full list and then calls categoryFilter, which narrows it and submits the result.
 * The category and fileType fields carry the current filter between these calls.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.repeatOnLifecycle
import com.syneza.pdf.reader.lite.databinding.FragmentListingViewBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.enums.FileCategory
import com.syneza.pdf.reader.lite.enums.FileType
import app.actions.ActionDispatcher
import app.pdf.listing.DevicesFilesObserver
import app.pdf.listing.FileFilterCallback
import app.pdf.listing.UiEventHandler
import com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter.FileListingAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.extensions.isViewLifecycleActive
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycleScope
import com.syneza.pdf.reader.lite.utils.extensions.runOnAppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ListingViewFragment :
    Hilt_ListingViewFragment<FragmentListingViewBinding>() {

    /**
     * Activity-scoped, so this instance is shared with the other fragments of the same activity;
     * ProcessNextMenuListener reads its selectedFiles.
     */
    val deviceFilesViewModel by activityViewModels<DeviceFilesViewModel>()
    /**
     * Scoped to this fragment, unlike the other view models.
     */
    private val sortingViewModel by viewModels<SortingViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    val remoteConfigViewModel by activityViewModels<RemoteConfigViewModel>()
    var firstLoad = true

    var category: FileCategory = FileCategory.ALL
    var fileType: FileType = FileType.ALL
    var searchQuery: String = ""
    var sort: Sort = Sort("LAST_MODIFIED", "DESCENDING")

    /**
     * Built once per fragment instance on first use, without synchronization, so it outlives a
     * view recreation and is reattached in initViews.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // Each item event builds a new UiEventHandler with this fragment and 0, then invokes it
        // with the event type and file.
        FileListingAdapter({ type, file -> UiEventHandler(this, 0).invoke(type, file) }, this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        arguments?.let {
            // A missing key falls back to "ALL"; a string that names no FileType makes valueOf
            // throw IllegalArgumentException.
            fileType = FileType.valueOf(it.getString("fileType", "ALL"))
        }
        // Resolve the activity-scoped view model before the collectors start
        deviceFilesViewModel

        // With no binding the adapter is not attached.
        binding?.recyclerView?.adapter = adapter
        // Collectors start only while the fragment is added and its view lifecycle is active.
        if (isAdded && isViewLifecycleActive()) {
            collectFileList()
            collectMainViewData()
            initSearch()
        }
    }

    private fun initSearch() {
        if (isAdded && isViewLifecycleActive()) {
            launchInLifecycleScope(
                Dispatchers.Main + Job(),
            ) {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                }
            }
        }

    }

    private fun collectMainViewData() {

        // distinctUntilChanged skips equal values, so filtering reruns only on a real file type
        // change. Observing on viewLifecycleOwner redelivers the latest value when the view is
        // recreated. The tab keeps its own file type, the one its arguments name.
        mainViewModel.fileType.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Reruns the stored category over adapter.fileList, the last full list, so an earlier
            // narrowing is not filtered again.
            categoryFilter(category)
        }

        // Each dataTypes value goes to a new FileFilterCallback built with this fragment and 2.
        mainViewModel.dataTypes.observe(viewLifecycleOwner) { FileFilterCallback(this, 2)(it) }

        mainViewModel.selectedViewType.distinctUntilChanged().observe(viewLifecycleOwner) {
            // A null value here throws NullPointerException.
            when (it!!) {
                0 -> {

                }

                else -> {

                }
            }
        }

    }

    private fun collectFileList() {
        if (isAdded && isViewLifecycleActive()) {
            // The view may already be gone; then nothing is collected
            val owner = try {
                viewLifecycleOwner
            } catch (e: IllegalStateException) {
                return
            }
            launchInLifecycleScope(
                Dispatchers.Main + Job(),
            ) {
                // The block is cancelled when the view drops below STARTED and starts again on
                // return, so both collectors restart each time.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    with(deviceFilesViewModel) {

                        launch {
                            // Runs in its own child coroutine so that it does not hold up the sort
                            // collector below.
                            DevicesFilesObserver(this@ListingViewFragment).observe()
                        }
                        // The stored sort orders the files, at start and after each Apply
                        launch { sortingViewModel.sortType.collect { sortFiles(it) } }
                    }
                }
            }
        }
    }

    //  ========================= listing tasks ===============

    fun filterList(query: List<FilesModel>) {
        // A copy is stored as the full list, so later category changes filter from every file
        // rather than from the last result.
        adapter.fileList = ArrayList(query)
        categoryFilter(category, query)
    }

    fun categoryFilter(
        category: FileCategory,
        query: List<FilesModel> = adapter.fileList,
    ) {
        // Stored so that a later rerun from a file type change applies the same category.
        this.category = category

        // Example: with RECENT, files whose isRecent values are 0 and 5 yield only the second;
        // categories other than RECENT and FAVORITE keep the whole list.
        val list = when (this.category) {
            FileCategory.RECENT -> {
                // The flags hold the time the file was opened or starred; 0 is unmarked.
                query.filter { it.isRecent > 0L }
            }

            FileCategory.FAVORITE -> {
                query.filter { it.isFavourite > 0L }
            }


            FileCategory.ALL -> {
                query
            }


            else -> {
                query
            }

        }
        // The tab's file type is applied after the category: each file's fileType string must
        // equal fileType.name, ignoring case, unless the tab is ALL.
        val filtered = list.ofTabType(fileType)
        adapter.submitList(filtered)
        // Only while a binding exists, ActionDispatcher is built with 6, the filtered list and the
        // views, then invoked through the AppCompatActivity.
        binding?.let { views -> runOnAppCompatActivity { ActionDispatcher(6, filtered, views)(it) } }
    }
}

/** The files a tab of fileType lists: those of that type; ALL keeps every file. */
fun List<FilesModel>.ofTabType(fileType: FileType) =
    if (fileType == FileType.ALL) this else filter { it.fileType.equals(fileType.name, ignoreCase = true) }
