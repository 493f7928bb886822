/*
 * Shows one tab's files as horizontal cards that snap one at a time, and keeps the name, size and
 * toolbar position matched to the card in front. initViews sets up the RecyclerView with a
 * PagerSnapHelper. It then collects the shared DeviceFilesViewModel list while the view is
 * started, narrowing it to the tab's FileType with ofTabType. showFront is the only place that
 * reads the front card. It runs after each list submit is applied, when scrolling goes idle, and
 * on resume.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.stackView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.listeners.MainActivityObserver
import com.syneza.base.view.BaseFragment
import com.syneza.pdf.reader.lite.databinding.FragmentStackViewMainBinding
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.enums.UiState
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter.CardStackListAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ofTabType
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.extensions.formatReadableSize
import com.syneza.pdf.reader.lite.utils.extensions.navigateToViewer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One home tab in the stack view: a card per file of the tab's type ("fileType" argument), one in
 * front at a time, with its name and size below; tapping a card opens its file.
 */
class StackViewFragment : BaseFragment<FragmentStackViewMainBinding>(FragmentStackViewMainBinding::inflate) {

    private val deviceFilesViewModel by activityViewModels<DeviceFilesViewModel>()
    private val remoteConfigViewModel by activityViewModels<RemoteConfigViewModel>()
    private val adapter = CardStackListAdapter()
    private val snapHelper = PagerSnapHelper()

    override fun initViews() {
        // The argument is read as a FileType constant name; with no argument the tab uses ALL.
        val fileType = FileType.valueOf(arguments?.getString("fileType") ?: "ALL")
        binding?.rvStack?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@StackViewFragment.adapter
            // The snap helper makes each fling stop with a single card centred, which is the view
            // showFront later asks it for.
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the idle state is handled, so the labels change once per swipe after
                    // the card settles, not on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) showFront()
                }
            })
        }
        // The current time is stored as the file's recent timestamp before the viewer opens;
        // navigation is skipped when the fragment has no activity.
        adapter.onItemClickListener = { file ->
            deviceFilesViewModel.updateRecent(file.id, System.currentTimeMillis())
            activity?.let { navigateToViewer(it, file, remoteConfigViewModel.viewerInterCount) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return, so the StateFlow hands over its latest list again each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading and any other non-Success state leave the cards already shown as they
                // are.
                deviceFilesViewModel.devicesFiles.collectLatest { state ->
                    if (state !is UiState.Success) return@collectLatest
                    // The commit callback runs after the diff has been applied, so showFront reads
                    // the new list rather than the old one.
                    adapter.submitList(state.data.ofTabType(fileType)) { showFront() }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Earlier calls skip the toolbar update while isResumed is false, so the position is
        // pushed again now that this tab is resumed.
        showFront()
    }

    // Taking the adapter off the list lets it shut down the Picasso it built.
    override fun onDestroyView() {
        binding?.rvStack?.adapter = null
        super.onDestroyView()
    }

    /**
     * Shows the name and size of the card in front, the first one before any swipe; while this tab
     * is the one shown, the home toolbar shows the card's place (from 1).
     */
    private fun showFront() {
        val views = binding ?: return
        val layoutManager = views.rvStack.layoutManager ?: return
        // With no snapped view, for example an empty list or a layout not yet measured, position 0
        // is used, so the toolbar receives 1.
        val position = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: 0
        // getOrNull returns null past the end or on an empty list, and both labels are then
        // cleared.
        val file = adapter.currentList.getOrNull(position)
        views.tvFileName.text = file?.fileName
        views.tvFileSize.text = file?.fileSize?.formatReadableSize()
        (activity as? MainActivity)?.takeIf { isResumed }?.let { MainActivityObserver(it, 0)(position + 1) }
    }
}
