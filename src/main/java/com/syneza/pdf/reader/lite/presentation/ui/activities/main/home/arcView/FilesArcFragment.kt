/*
 * Collects the shared device file state while the view is started, filters it to the tab's type
 * and keeps one file chosen, matching the previous choice by path after every refresh. select is
 * the one place that updates the strip, the large card, the name and size texts and the toolbar
 * position. Strip and card share one Picasso that lives with the view: it is built in initViews
 * and shut down in onDestroyView.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.arcView

import all.documentreader.office.viewer.pdf.filereader.R
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.MainActivityObserver
import com.squareup.picasso.Picasso
import com.syneza.base.view.BaseFragment
import com.syneza.pdf.reader.lite.databinding.FragmentFilesArcBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.enums.UiState
import com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter.ArcListAdapter
import com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter.loadThumbnail
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ofTabType
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.PdfRequestHandler
import com.syneza.pdf.reader.lite.utils.custom_views.arcLayout.SmoothCenterSnapHelper
import com.syneza.pdf.reader.lite.utils.custom_views.arcLayout.SnapOnScrollListener
import com.syneza.pdf.reader.lite.utils.extensions.formatReadableSize
import com.syneza.pdf.reader.lite.utils.extensions.getSmallFileIcon
import com.syneza.pdf.reader.lite.utils.extensions.navigateToViewer
import com.syneza.pdf.reader.lite.utils.extensions.shareFile
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One home tab in the arc view: the files of the tab's type ("fileType" argument) on a centred
 * strip, the chosen one shown large above it with its name and size. A tap on the strip, or a
 * swipe that centres a file, chooses it. Its card or Open opens it.
 */
class FilesArcFragment : BaseFragment<FragmentFilesArcBinding>(FragmentFilesArcBinding::inflate) {

    private val deviceFilesViewModel by activityViewModels<DeviceFilesViewModel>()
    private val remoteConfigViewModel by activityViewModels<RemoteConfigViewModel>()
    private val adapter = ArcListAdapter()
    /**
     * Compared by filePath only, so a refreshed copy of the same file keeps the choice.
     */
    private var selected: FilesModel? = null

    override fun initViews() {
        // valueOf throws IllegalArgumentException if the argument is not a FileType name; an
        // absent argument means ALL.
        val fileType = FileType.valueOf(arguments?.getString("fileType") ?: "ALL")
        binding?.apply {
            rvFiles.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
            rvFiles.adapter = adapter
            // The large card loads through the strip's Picasso, which the strip builds only with its first row.
            adapter.picasso = Picasso.Builder(root.context).addRequestHandler(PdfRequestHandler(root.context)).build()
            val snapHelper = SmoothCenterSnapHelper().apply { attachToRecyclerView(rvFiles) }
            rvFiles.addOnScrollListener(SnapOnScrollListener(snapHelper))
            arcFileItem.imageClickArea.setOnClickListener { open() }
            arcFileItem.btnOpen.setOnClickListener { open() }
            arcFileItem.btnShare.setOnClickListener { selected?.let { context?.shareFile(it.filePath) } }
        }
        // A tap passes the adapter's current list, so the choice is made among the rows already
        // shown.
        adapter.onItemClickListener = { select(it, adapter.currentList) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state when a newer one arrives;
                // states other than Success are skipped, leaving the progress layout as it is.
                deviceFilesViewModel.devicesFiles.collectLatest { state ->
                    if (state !is UiState.Success) return@collectLatest
                    val files = state.data.ofTabType(fileType)
                    // If the chosen path is still in the new list, that row stays chosen; if not,
                    // the first file is chosen; an empty list chooses null.
                    select(files.firstOrNull { it.filePath == selected?.filePath } ?: files.firstOrNull(), files)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Shutting down releases this Picasso, and nulling it makes later select calls skip
        // loading instead of using a dead instance.
        adapter.picasso?.shutdown()
        adapter.picasso = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // showPosition does nothing while the fragment is not resumed, so the position is sent
        // again each time this tab returns.
        showPosition(adapter.currentList)
    }

    /** While this tab is the one shown, the home toolbar shows the chosen file's place (from 1). */
    private fun showPosition(files: List<FilesModel>) {
        // indexOfFirst gives -1 when nothing matches, so no choice yields 0, and choosing the
        // third file yields 3.
        val position = files.indexOfFirst { it.filePath == selected?.filePath } + 1
        (activity as? MainActivity)?.takeIf { isResumed }?.let { MainActivityObserver(it, 0)(position) }
    }

    private fun select(file: FilesModel?, files: List<FilesModel>) {
        selected = file
        showPosition(files)
        // The copies carry the selection flag, leaving the models from devicesFiles unchanged.
        adapter.submitList(files.map { it.copy(isSelected = it.filePath == file?.filePath) })
        // After the view is destroyed, the list is still submitted but no views are touched.
        val views = binding ?: return
        views.layoutProgress.isVisible = false
        views.layoutNoFiles.isVisible = files.isEmpty()
        views.tvFileName.text = file?.fileName
        views.tvFileSize.text = file?.fileSize?.formatReadableSize()
        val thumbnail = views.arcFileItem.ivThumbnail
        // Cancels an earlier load into the card so it cannot land after this file's image.
        adapter.picasso?.cancelRequest(thumbnail)
        when {
            file == null -> thumbnail.setImageDrawable(null)
            // Only an extension exactly equal to "PDF" gets a rendered thumbnail; other types show
            // a fixed icon.
            file.fileExtension == "PDF" -> loadThumbnail(file, adapter.picasso, thumbnail, R.drawable.ic_pdf_arc_thumbnail)
            else -> thumbnail.setImageDrawable(getSmallFileIcon(thumbnail.context, file.fileExtension))
        }
    }

    private fun open() {
        val file = selected ?: return
        // The recent time is recorded before the viewer opens; with no file chosen, nothing
        // happens.
        deviceFilesViewModel.updateRecent(file.id, System.currentTimeMillis())
        activity?.let { navigateToViewer(it, file, remoteConfigViewModel.viewerInterCount) }
    }
}
