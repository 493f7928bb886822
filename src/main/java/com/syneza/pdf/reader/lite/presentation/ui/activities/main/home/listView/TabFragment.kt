/*
 * Reads its FileType from the arguments that newInstance stores, then watches the shared view type
 * and passes each new value, together with this fragment, to TabFragmentObserver.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import app.pdf.listing.FragmentTabBindingInflater
import app.pdf.listing.TabFragmentObserver
import com.syneza.base.view.BaseFragment
import com.syneza.pdf.reader.lite.databinding.FragmentTabBinding
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.enums.FragmentViewType
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel

/**
 * One page of the home pager: holds the listing of its file type in fragmentContainer.
 */
class TabFragment : BaseFragment<FragmentTabBinding>(FragmentTabBindingInflater) {

    private val mainViewModel by activityViewModels<MainViewModel>()
    var fileType: FileType = FileType.ALL
    var viewType: FragmentViewType = FragmentViewType.List

    companion object {
        /**
         * fileType must be the name of a FileType constant, since initViews parses it with
         * valueOf.
         */
        fun newInstance(fileType: String, viewType: String) = TabFragment().apply {
            arguments = Bundle().apply {
                putString("fileType", fileType)
                putString("viewType", viewType)
            }
        }
    }

    override fun initViews() {
        fileType = FileType.valueOf(arguments?.getString("fileType") ?: "ALL")
        // distinctUntilChanged skips repeats of the same view type, and observing with
        // viewLifecycleOwner ends the observation when the view is destroyed.
        mainViewModel.selectedViewType.distinctUntilChanged().observe(viewLifecycleOwner, TabFragmentObserver(0, this))
    }
}
