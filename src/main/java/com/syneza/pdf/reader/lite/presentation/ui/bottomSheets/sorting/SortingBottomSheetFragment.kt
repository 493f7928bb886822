/*
 * Presents a bottom sheet where the user picks a sort field (name, size or last modified) and an
 * order (ascending or descending), then applies or cancels. On setup it routes the nine buttons
 * and options to one click handler. It also follows the view model's sort flow, keeping the latest
 * value in selectedSort and redrawing the options from it. Option clicks change selectedSort in
 * place and redraw, but store nothing; only Apply passes the value to the view model. Apply and
 * the three close buttons log an analytics event when the host is a live MainActivity, then
 * dismiss the sheet.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting

import com.syneza.base.view.BaseBottomSheetDialogFragment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.syneza.pdf.reader.lite.databinding.SortingBottomShhetFragmentBinding
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMain
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortingBottomSheetFragment :
    Hilt_SortingBottomSheetFragment<SortingBottomShhetFragmentBinding>(),
    View.OnClickListener {

    /**
     * Set by the collector in initViews; a StateFlow hands its current value to a new collector at
     * once, so this is filled as soon as collection starts. The option clicks rely on that, since
     * they dereference it with !!.
     */
    private var selectedSort: Sort? = null

    /**
     * Scoped to this fragment, so the view model and its load of the stored sort last as long as
     * the sheet.
     */
    private val viewModel: SortingViewModel by viewModels()

    override fun initViews() {
        binding?.apply {
            btnClose.setOnClickListener(this@SortingBottomSheetFragment)
            btnCancel.setOnClickListener(this@SortingBottomSheetFragment)
            filterByAsc.setOnClickListener(this@SortingBottomSheetFragment)
            filterByDesc.setOnClickListener(this@SortingBottomSheetFragment)
            filterBYName.setOnClickListener(this@SortingBottomSheetFragment)
            filterByDate.setOnClickListener(this@SortingBottomSheetFragment)
            filterBYSize.setOnClickListener(this@SortingBottomSheetFragment)
            btnSortApply.setOnClickListener(this@SortingBottomSheetFragment)
            btnDismiss.setOnClickListener(this@SortingBottomSheetFragment)
        }

        // Collection starts only once the fragment is attached and has a view, because bindSort
        // writes to the binding.
        if (isAdded && view != null) {
            launchOnMain {
                viewModel.selectedSortFlow.collect {
                    selectedSort = it
                    bindSort(sort = it)
                }
            }
        }
    }

    /**
     * Leaves at most one order option selected with its icon shown; passing any other view clears
     * both.
     */
    private fun updateOrderFilters(view: TextView) {
        binding?.apply {
            filterByAsc.isSelected = view == filterByAsc
            ascendingFilterIcon.visibility =
                if (view == filterByAsc) View.VISIBLE else View.GONE
            filterByDesc.isSelected = view == filterByDesc
            descendingFilterIcon.visibility =
                if (view == filterByDesc) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same rule for the three sort-field options: only the matching one is selected and shows its
     * icon.
     */
    private fun updateTypeFilters(view: TextView) {
        binding?.apply {
            filterBYName.isSelected = view == filterBYName
            nameFilterIcon.visibility = if (view == filterBYName) View.VISIBLE else View.GONE
            filterByDate.isSelected = view == filterByDate
            lastModifiedFilterIcon.visibility = if (view == filterByDate) View.VISIBLE else View.GONE
            filterBYSize.isSelected = view == filterBYSize
            sizeFilterIcon.visibility = if (view == filterBYSize) View.VISIBLE else View.GONE
        }
    }

    /**
     * Maps the stored strings to views, for example type "SIZE" with order "ASCENDING" selects
     * filterBYSize and filterByAsc. A string that matches no branch leaves that group as it was.
     */
    private fun bindSort(sort: Sort) {
        binding?.apply {
            // Handle sort type selection
            when (sort.type) {
                "NAME" -> updateTypeFilters(filterBYName)
                "SIZE" -> updateTypeFilters(filterBYSize)
                "LAST_MODIFIED" -> updateTypeFilters(filterByDate)
            }

            // Handle sort order selection
            when (sort.order) {
                "ASCENDING" -> updateOrderFilters(filterByAsc)
                "DESCENDING" -> updateOrderFilters(filterByDesc)
            }
        }
    }

    override fun onClick(view: View) {
        binding?.apply {
            when (view) {
                btnClose, btnCancel, btnDismiss -> {
                    // Logging is tried only while the fragment is attached and the activity is
                    // neither finishing nor destroyed; any exception it throws is printed, so
                    // dismiss below still runs.
                    if (activity != null && isAdded && !isDetached) {
                        activity?.let {
                            try {
                                if (!it.isFinishing && !it.isDestroyed) {
                                    if (it is MainActivity) {
                                        FirebaseEventsKey.logFirebase(it, "sort_by_cancel", "The event is triggered when the user cancels the sort selection.")
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    dismiss()
                }

                // Changes only the local value and what is shown; nothing is stored until Apply.
                filterByAsc -> {
                    selectedSort?.order = "ASCENDING"
                    bindSort(sort = selectedSort!!)
                }

                filterByDesc -> {
                    selectedSort?.order = "DESCENDING"
                    bindSort(sort = selectedSort!!)
                }

                filterBYName -> {
                    selectedSort?.type = "NAME"
                    bindSort(sort = selectedSort!!)
                }

                filterByDate -> {
                    selectedSort?.type = "LAST_MODIFIED"
                    bindSort(sort = selectedSort!!)
                }

                filterBYSize -> {
                    selectedSort?.type = "SIZE"
                    bindSort(sort = selectedSort!!)
                }

                btnSortApply -> {
                    // Nothing is sent while selectedSort is still null.
                    selectedSort?.let { viewModel.updateSort(it) }

                    if (activity != null && isAdded && !isDetached) {
                        activity?.let {
                            try {
                                if (!it.isFinishing && !it.isDestroyed) {
                                    if (it is MainActivity) {
                                        selectedSort?.let { sort ->
                                            val event =
                                                "sort_by_done_${sort.type}_${sort.order}"
                                            // The event name is built from the raw strings, for
                                            // example type "NAME" and order "ASCENDING" give
                                            // "sort_by_done_NAME_ASCENDING"; the same text is
                                            // passed as both arguments.
                                            FirebaseEventsKey.logFirebase(it, event, event)
                                        } ?: run {
                                            // When no sort was ever received, a fixed lowercase
                                            // name is logged instead.
                                            val event =
                                                "sort_by_done_last_modified_descending"
                                            FirebaseEventsKey.logFirebase(it, event, event)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Runs whether or not the event was logged.
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
