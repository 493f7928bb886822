package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader

import all.documentreader.office.viewer.pdf.filereader.R
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.pdfreader.ThumbnailRenderer
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.source.FileSource
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.syneza.base.extension.hide
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.adsInitialized
import com.syneza.pdf.reader.lite.databinding.ActivityPdfReadeBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.domain.models.PdfPages
import com.syneza.pdf.reader.lite.enums.MenusClicks
import com.syneza.pdf.reader.lite.presentation.adapters.PdfDocumentsAdapter
import com.syneza.pdf.reader.lite.presentation.adapters.PdfPageAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.OnMenuItemClickListener
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.utils.callbacks.PdfPageNavigator
import com.syneza.pdf.reader.lite.utils.callbacks.PdfPasswordCallback
import com.syneza.pdf.reader.lite.utils.commonUtils.createFileShortcut
import com.syneza.pdf.reader.lite.utils.commonUtils.isFileShortcutPinned
import com.syneza.pdf.reader.lite.utils.custom_views.MyScrollHandle
import com.syneza.pdf.reader.lite.utils.extensions.hideSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import com.syneza.pdf.reader.lite.utils.extensions.launchDefaultInLifecycle
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcherSecondary
import com.syneza.pdf.reader.lite.utils.extensions.clearTempDir
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.logException
import com.syneza.pdf.reader.lite.utils.extensions.postDelayedOnMainThread
import com.syneza.pdf.reader.lite.utils.extensions.runOnMainThreadSafely
import com.syneza.pdf.reader.lite.utils.extensions.setTextLineBreakEnabled
import com.syneza.pdf.reader.lite.utils.extensions.shareFile
import com.syneza.pdf.reader.lite.utils.extensions.showDeleteConfirmSheet
import com.syneza.pdf.reader.lite.utils.extensions.showDetailSheet
import com.syneza.pdf.reader.lite.utils.extensions.showFileCorruptSheet
import com.syneza.pdf.reader.lite.utils.extensions.showJumpToPageSheet
import com.syneza.pdf.reader.lite.utils.extensions.showMenuSheet
import com.syneza.pdf.reader.lite.utils.extensions.showPasswordSheet
import com.syneza.pdf.reader.lite.utils.extensions.showPrintErrorSheet
import com.syneza.pdf.reader.lite.utils.extensions.showRenameSheet
import com.syneza.pdf.reader.lite.utils.extensions.showSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import com.syneza.pdf.reader.lite.utils.toast.ToastHelper
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.isAdFree
import com.hm.admanagerx.isNetworkConnected
import com.hm.admanagerx.utility.setResumeAdEnabled
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.exceptions.BadPasswordException
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import android.media.MediaScannerConnection
import app.dispatch2.TaggedDispatcher
import app.pdf.listing.UiEventHandler
import app.pdfreader.PdfPageSelectionRunnable
import app.pdfreader.collectDarkModeSuspend
import app.pdfreader.fileNameBindSuspend
import app.reader.callbacks.MediaScanListener
import com.syneza.base.extension.launchInLifecycleScope
import java.util.Locale

/**
 * Process-wide flag shared by every instance. It is set once the system print dialog is launched
 * and read in onStart to keep the resume ad off when returning from printing.
 */
var printSucceeded = false
/**
 * Process-wide. Reset after each shortcut launch so only the first shortcut start after it was set
 * triggers recreate().
 */
var recreateOnShortcut = false

@AndroidEntryPoint
class PdfReaderActivity : Hilt_PdfReaderActivity<ActivityPdfReadeBinding>(),
    View.OnClickListener,
    PdfPasswordCallback, PdfPageNavigator,
    OnLoadCompleteListener, OnPageChangeListener, OnRenderListener, OnTapListener, OnErrorListener {

    var currentFile: FilesModel? = null
    var pageJob: Job? = null
    var pdfiumCore: PdfiumCore? = null
    var pdfDocument: PdfDocument? = null
    var tempDir: File? = null
    var pageAdapter: PdfPageAdapter? = null
    private var openedByPath = false
    private var showSplashBackAd = false
    private var showBackAd = false
    val readerViewModel: ReaderViewModel by viewModels()
    val deviceFilesViewModel: DeviceFilesViewModel by viewModels()
    /**
     * Placeholder until initViews reads the real display width.
     */
    var screenWidth = 200
    /**
     * Stays -1 until loadComplete reports the page count, so the jump-to-page sheet receives -1 if
     * opened before the document finishes loading.
     */
    private var pageCount = -1
    /**
     * Sources are tried in order: a bundled FilesModel, then a raw file path, then a shortcut
     * extra. The first match wins, and with no source the activity closes.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.run {
            if (hasExtra("extra_show_back_ad")) {
                showBackAd = getBooleanExtra("extra_show_back_ad", false)
            }
            // The bundled model takes priority. Once it is found the method returns, so any
            // splash-back-ad or file-path extras in the same intent are never read.
            getBundleExtra("bundle")?.getParcelable<FilesModel>("extra_file_data")
                ?.let { data ->
                    currentFile = data
                    deviceFilesViewModel.updateRecent(
                        currentFile!!.id, System.currentTimeMillis()
                    )
                    fetchDeviceFile(currentFile)
                    // Uses the password kept in the ViewModel, so a file unlocked earlier reopens
                    // without asking again.
                    openFileWithPassword(data, readerViewModel.password)
                    return
                }

            if (hasExtra("extra_show_splash_back_ad")) {
                showSplashBackAd = getBooleanExtra("extra_show_splash_back_ad", false)
            }
            val filePath = getStringExtra("extra_file_path")
            // Marks the launch as path-based so returnToMain brings MainActivity back instead of
            // just finishing.
            if (filePath != null) {
                openedByPath = true
                // A blank path is treated the same as having no file at all.
                if (filePath.isNotBlank()) {
                    // The load waits for the file's record (looked up or scanned below), as its
                    // callbacks read currentFile.
                    launchInLifecycleScope { currentFile = deviceFilesViewModel.deviceFile.filterNotNull().first(); loadPdf(filePath, null) }
                    lifecycleScope.launch(Dispatchers.Default) {
                        readerViewModel.getReaderPage(filePath)
                    }
                    // The file's record, or a scan that makes one (MediaScanListener, variant 2).
                    launchInLifecycleScope {
                        deviceFilesViewModel.getFileDtoFiles(filePath)?.let { fetchDeviceFile(it) }
                            ?: MediaScannerConnection.scanFile(applicationContext, arrayOf(filePath), null, MediaScanListener(this@PdfReaderActivity, File(filePath), 2))
                    }
                } else {
                    returnToMain("path is blank")
                }
            } else {
                // Handle shortcut intent
                if (getIntent()?.getBooleanExtra("FROM_EXTERNAL_SHORTCUT", false) == true) {
                    // Only launches flagged as external shortcuts may fall back to the parcelled
                    // model. A missing model closes the activity.
                    getIntent().getParcelableExtra<FilesModel>("PDF_MODEL")?.let { fileModel ->
                        currentFile = fileModel
                        fetchDeviceFile(fileModel)
                        openFileWithPassword(fileModel, readerViewModel.password)
                    } ?: returnToMain("no source found from shortcut")
                } else {
                    returnToMain("no source found")
                }
            }
        }
    }

    /**
     * Landscape is requested after a 2000 ms delay. In portrait only the button icon changes and
     * the orientation is left as is.
     */
    private fun updateOrientationButton() {
        if (readerViewModel.isViewOrientationLandscape) {
            postDelayedOnMainThread({
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }, 2000L)
        } else {
            binding.screenOrientation.setImageResource(R.drawable.ic_orientation1)
        }
    }


    /**
     * Called again after every scroll-mode or dark-mode toggle. All viewer settings are re-read
     * from the ViewModel each time, so a reload picks up the new values.
     */
    private fun loadPdf(path: String?, password: String?) {
        logError("Loading PDF pagebypage ${readerViewModel.pdfConfiguration.swipeHorizontal}")
        runOnMainThreadSafely { showLoading(true) }
        // The scroll-mode icon rotates to 0° for horizontal swiping and 90° for vertical,
        // animating over 300 ms.
        binding.readerScrollMode.animate().rotation(
            if (readerViewModel.pdfConfiguration.swipeHorizontal) 0f else 90f
        )
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
        binding.tvTitle.text = currentFile?.fileName ?: ""
        // A TextView only scrolls a marquee while it is selected, so long file names need this to
        // scroll.
        binding.tvTitle.isSelected = true
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        val isSwipeHorizontal = readerViewModel.pdfConfiguration.swipeHorizontal
        // 1 is View.LAYOUT_DIRECTION_RTL. The right-to-left scroll handle is used only in vertical
        // mode, and horizontal swiping always gets the left-to-right handle.
        val isRtl = direction == 1 && !isSwipeHorizontal
        val handle = MyScrollHandle(this, isRtl)

        // Horizontal paging fits each page to both dimensions. Vertical scrolling fits to width
        // only.
        val fitPolicy =
            if (readerViewModel.pdfConfiguration.swipeHorizontal) FitPolicy.BOTH else FitPolicy.WIDTH

        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && isSwipeHorizontal

        with(binding) {
            if (path != null) {
                try {
                    // The configuration starts at readerViewModel.currentPage, so a reload reopens
                    // on the page last reported by onPageChanged.
                    pdfView.fromSource(FileSource(File(path)))
                        .enableSwipe(true)
                        .password(password)
                        .linkHandler(DefaultLinkHandler(pdfView))
                        .enableDoubletap(true)
                        .defaultPage(readerViewModel.currentPage)
                        .enableAntialiasing(true)
                        .enableAnnotationRendering(true)
                        .fitEachPage(true)
                        .spacing(6)
                        .nightMode(readerViewModel.isDarkReadingMode)
                        .pageFling(isLandscape)
                        .pageFitPolicy(fitPolicy)
                        .scrollHandle(handle)
                        .onLoad(this@PdfReaderActivity)
                        .onPageChange(this@PdfReaderActivity)
                        .swipeHorizontal(isSwipeHorizontal)
                        .pageSnap(isSwipeHorizontal)
                        .onRender(this@PdfReaderActivity)
                        .onTap(this@PdfReaderActivity)
                        .onError(this@PdfReaderActivity)
                        .load()
                } catch (e: Exception) {
                    logException(this@PdfReaderActivity, e.localizedMessage)
                } catch (e: Error) {
                    logException(this@PdfReaderActivity, e.localizedMessage)
                }
            } else {
                // With no path the menu stays hidden and the spinner is stopped, so the user is
                // not left on an endless loading state.
                grpMenu.isVisible = false
                showLoading(false)
                showYellowToast(R.string.error_file_not_found)
            }
        }
    }

    private fun loadNativeAd() {
        this@PdfReaderActivity.binding?.flAd?.let { view ->
            view.show()
            AdsManagerX.loadNativeAd(
                activity = this@PdfReaderActivity,
                keyword = AdConfigManager.VIEWER_NATIVE_AD,
                frameLayout = view,
                callback = { },
                dismissAd = { view.hide() },
                inflateNativeAd = { },
            )
        }
    }


    /**
     * Precondition: currentFile must be set, because the password sheet reads its path with !!.
     */
    fun openFileWithPassword(pdfModel: FilesModel, password: String?) {
        readerViewModel.getReaderPage(pdfModel.filePath)
        // Prompts only for files flagged as protected (value 1) with no password yet. An empty
        // password counts as none.
        val shouldAskPassword =
            pdfModel.isPasswordProtected == 1 && password.isNullOrEmpty()
        logError("onPasswordProvided showSheet $shouldAskPassword")
        if (shouldAskPassword) {
            showPasswordSheet(
                this@PdfReaderActivity,
                currentFile!!.filePath, "readPdf"
            )
        } else {
            loadPdf(
                pdfModel.filePath, password
            )
        }
    }


    private fun fetchDeviceFile(filesModel: FilesModel?) {
        filesModel?.run {
            deviceFilesViewModel.getDeviceFileById(this.id)
        }
    }

    /**
     * Picks the dark or light loading animation from the system night-mode flag. Hiding cancels
     * the animation so it does not keep running invisibly.
     */
    private fun showLoading(show: Boolean) = with(binding.loading) {
        val modeKeepScreenOn =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val animationSource = if (modeKeepScreenOn) "dark_mode_animation.json"
        else "light_mode_animation.json"
        lottieAnimationView.run {
            if (show) {
                setAnimation(animationSource)
                playAnimation()
            } else {
                cancelAnimation()
            }
        }
        root.isVisible = show
    }

    private fun showTutorial(show: Boolean) = with(binding.tutorialLayout) {
        logError("Tutorial $show")
        root.isVisible = show
    }

    override fun onPasswordEntered(password: String) {
        showLoading(true)
        logError("onPasswordProvided")
        // The password is stored before reopening so later reloads and the pdfium document built
        // in loadComplete reuse it.
        readerViewModel.password = password
        openFileWithPassword(currentFile!!, password)
    }


    override fun navigateToPage(position: Int) {
        // Builds copies in which only `position` is flagged as current. New instances let the list
        // adapter's diff rebind the changed rows. pageslist itself keeps the flags it was built
        // with.
        val updatedList: MutableList<PdfPages> = readerViewModel.pageslist
            .mapIndexed { index, page ->
                page.copy(isSelected = index == position)
            }.toMutableList()

        binding.pdfView.jumpTo(position)
        pageAdapter?.submitList(updatedList)
    }

    override fun onInitiallyRendered(nbPages: Int) {
        // Always uses the page last recorded by onPageChanged; PDFView only logs when the
        // document is not rendered yet.
        binding.pdfView.fitToWidth(readerViewModel.currentPage)
    }

    /**
     * Tap handler that toggles full-screen reading. A visible toolbar means controls are showing,
     * so a tap hides them, and otherwise it restores them.
     */
    override fun onTap(e: MotionEvent?): Boolean {
        logError("PdfReaderActivity onTap ${readerViewModel.fullScreenView}")
        try {
            with(binding) {
                val isVisible = toolbar.isVisible
                var shouldShowControls = false
                if (isVisible) {
                    shouldShowControls = true
                }

                if (shouldShowControls) {
                    // hide toolbar, page strip and system bars
                    toolbar.isVisible = false
                    bottomPages.isVisible = false
                    hideSystemBars(window, root)
                    tvPageCount.setTextLineBreakEnabled(true)
                    // Stored in the ViewModel so onWindowFocusChanged can reapply the same state
                    // after a dialog or sheet closes.
                    readerViewModel.fullScreenView = true
                } else {
                    readerViewModel.fullScreenView = false
                    toolbar.isVisible = true
                    bottomPages.isVisible = true
                    showSystemBars(window, root)
                    tvPageCount.setTextLineBreakEnabled(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Not consumed, so PDFView still shows or hides its scroll handle.
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        logError("PdfReaderActivity on create")
        adsInitialized = true
        enableEdgeToEdge()
        // Returns the insets unchanged, so the decor view consumes none of them under
        // edge-to-edge.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets -> insets }
        FirebaseEventsKey.logFirebase(
            this, "pdf_viewer_activity_started",
            "Event is triggered when the PDF viewer activity is initiated."
        )
        updateOrientationButton()
        baseContext
        readerViewModel.fetchReaderConfiguration()
        screenWidth = resources.displayMetrics.widthPixels
        // getDir creates an app-private directory. Its name must match the one passed to
        // clearTempDir in onDestroy.
        tempDir = getDir("temp_dir_pdf_pages", MODE_PRIVATE)
        // Runs before pageAdapter is assigned below, so any code reached from here must tolerate a
        // null adapter.
        handleIntent(intent)
        (binding.rvPages.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        pageAdapter =
            PdfPageAdapter(UiEventHandler(this, 2)::invoke)
        binding.rvPages.adapter = pageAdapter

        binding.run {
            back.setOnClickListener(this@PdfReaderActivity)
            ivShare.setOnClickListener(this@PdfReaderActivity)
            ivMenu.setOnClickListener(this@PdfReaderActivity)
            screenOrientation.setOnClickListener(this@PdfReaderActivity)
            readerScrollMode.setOnClickListener(this@PdfReaderActivity)
            tutorialLayout.btnOk.setOnClickListener(this@PdfReaderActivity)
            ivDarkMode.setOnClickListener(this@PdfReaderActivity)

            tvPageCount.setOnClickListener {
                // Page selector
                showJumpToPageSheet(this@PdfReaderActivity, pageCount)
            }
        }

        launchOnMainDispatcherSecondary {
            binding.readerScrollMode.isSelected = readerViewModel.pdfConfiguration.swipeHorizontal
        }
        launchOnMainDispatcherSecondary {
            binding.ivDarkMode.isSelected = readerViewModel.isDarkReadingMode
        }
        // The dark-mode button's art and the pages follow the stored mode.
        launchInLifecycleScope { collectDarkModeSuspend(this@PdfReaderActivity) }
        // The file's record as stored (after a scan or a rename) becomes currentFile, its name the
        // title.
        launchInLifecycleScope { deviceFilesViewModel.deviceFile.collect { fileNameBindSuspend(it, this@PdfReaderActivity) } }
        // Each callback re-reads currentFile's record by id. When currentFile is null this does
        // nothing.
        supportFragmentManager.setFragmentResultListener("action_listener", this) { key, result -> TaggedDispatcher(this, 29).onFragmentResult(key, result)
            fetchDeviceFile(currentFile)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onPageChanged(page: Int, pageCount: Int) {
        // page is 0-based. It is both shown in the label and saved as the file's last page so a
        // later open can resume there.
        readerViewModel.currentPage = page
        currentFile?.filePath?.let { readerViewModel.saveLastPage(it, page) }

        readerViewModel.currentSelectedPage = page
        // Marks the page in the strip and brings it into view.
        binding.rvPages.post(PdfPageSelectionRunnable(this, 0))

        binding.run {
            try {
                // Scroll thumbnail strip if list is populated
                val listSize = pageAdapter?.currentList?.size ?: 0
                if (listSize > 0) {
                    // The bounds check keeps scrollToPosition inside the list. post defers the
                    // scroll until the RecyclerView has laid out.
                    val shouldScroll =
                        readerViewModel.selectedPos in 0..listSize - 1

                    if (shouldScroll) {
                        rvPages.post {
                            rvPages.scrollToPosition(readerViewModel.selectedPos)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The parameter only decides visibility: a one-page document hides the counter. The
            // label itself uses the field set in loadComplete, so page 0 of 12 reads "1 / 12".
            if (pageCount > 1) {
                tvPageCount.text = "${readerViewModel.currentPage + 1} / ${this@PdfReaderActivity.pageCount}"
            } else {
                tvPageCount.hide()
            }
        }
    }

    /**
     * Runs again after every reload triggered by a scroll-mode or dark-mode toggle.
     */
    override fun loadComplete(nbPages: Int) {
        readerViewModel.loaded = true
        binding.grpMenu.show()
        runOnMainThreadSafely { showLoading(false) }
        showLoading(false)
        binding.loading.root.hide()
        pageCount = nbPages

        try {
            // The page list is built only once. Reloads find it non-empty and skip this block, so
            // no duplicate thumbnails appear and the pdfium document is not reopened.
            if (readerViewModel.pageslist.isEmpty()) {
                repeat(nbPages) { index ->
                    // Create a PdfPages entry for each page index
                    val page = PdfPages(
                        index,
                        "",
                        index == readerViewModel.currentSelectedPage,
                        false,
                        readerViewModel.isDarkReadingMode
                    )
                    readerViewModel.pageslist.add(page)
                }
                // Submits a copy, so later changes to pageslist do not alter the list the adapter
                // already holds.
                pageAdapter?.submitList(readerViewModel.pageslist.toList())
                currentFile?.let { model ->
                    pdfiumCore = PdfiumCore(this@PdfReaderActivity)
                    val fd = ParcelFileDescriptor.open(
                        File(model.filePath),
                        ParcelFileDescriptor.MODE_READ_WRITE
                    )
                    pdfDocument = pdfiumCore?.newDocument(fd, readerViewModel.password)

                    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                        exception.printStackTrace()
                    }
                    // Pages are opened on a background dispatcher. The handler only prints
                    // failures so they cannot crash the app. The job is kept so cancelAndExit can
                    // stop it.
                    pageJob = lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                        // Opens every page of the document in the background
                        pdfDocument?.let { document ->
                            for (index in 0 until nbPages) {
                                // Checking for cancellation between pages lets cancelAndExit stop
                                // the loop before the remaining pages are opened.
                                ensureActive()
                                pdfiumCore?.openPage(document, index)
                            }
                        }
                        ThumbnailRenderer(nbPages, this@PdfReaderActivity).renderThumbnails()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        with(binding) {
            try {
                // The ad and the tutorial both need a live window, so neither runs once the
                // activity is finishing.
                if (!isFinishing && !isDestroyed) {
                    if (isNetworkConnected() && !isAdFree()) {
                        loadNativeAd()
                    }
                    tvPageCount.show()
                    logError("isShowTutorialScreen ${readerViewModel.isShowTutorialScreen}")
                    // The tutorial is shown only for multi-page documents. Its text uses 1-based
                    // numbering, e.g. current page 0 of 5 gives the arguments 1 and 5.
                    if (pageCount > 1 && readerViewModel.isShowTutorialScreen) {
                        binding.tutorialLayout.spotlightPageCountTv.text =
                            getString(R.string.pages_count, readerViewModel.currentPage + 1, pageCount)
                        val animateView = binding.tutorialLayout.tutorialDialogue
                        showTutorial(true)
                        // The hint bobs 30 px down and back every second with no end, so it keeps
                        // running until cancelled.
                        ObjectAnimator.ofFloat(animateView, "translationY", 0f, 30f).apply {
                            duration = 1000
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ValueAnimator.REVERSE
                            start()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the thumbnail just written for page index.
     */
    fun updateThumbnailOnMain(index: Int, page: PdfPages) {
        pageAdapter?.notifyItemChanged(index)
    }

    override fun onBackPressedClicked() {
        val binding = binding
        // While the tutorial is showing, back only dismisses it and records that it was seen.
        // Exiting needs a second back.
        if (binding.tutorialLayout.root.isVisible) {
            try {
                with(binding.tutorialLayout.tutorialDialogue) {
                    if (animation != null || animate() != null) {
                        animate()?.cancel()
                        clearAnimation()
                        removeCallbacks(null)
                    }
                }

            } catch (_: Exception) {
            }
            readerViewModel.updateShowTutorial()
            showTutorial(false)
        } else {
            // The splash back ad takes priority over the normal back ad. Both paths exit through
            // cancelAndExit once the ad flow proceeds.
            if (showSplashBackAd) {
                AdsManagerX.showInterstitialAd(
                    activity = this,
                    keyword = AdConfigManager.VIEWER_INTENT_BACK_AD,
                    proceed = { cancelAndExit() }, runWithBgChange = { },
                )
            } else if (showBackAd) {
                AdsManagerX.showInterstitialAd(
                    activity = this,
                    keyword = AdConfigManager.VIEWER_BACK_AD,
                    proceed = { cancelAndExit() }, runWithBgChange = { },
                )
            } else {
                cancelAndExit()
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks arriving before the throttle interval has elapsed are dropped.
        if (!isThrottleElapsed()) return

        with(binding) {
            when (v) {
                back -> {
                    onBackPressedClicked()
                }

                tutorialLayout.btnOk -> {
                    readerViewModel.updateShowTutorial()
                    showTutorial(false)
                }

                screenOrientation -> {
                    readerViewModel.setViewOrientation(!readerViewModel.isViewOrientationLandscape)
                    if (readerViewModel.isViewOrientationLandscape) {
                        FirebaseEventsKey.logFirebase(
                            this@PdfReaderActivity, "pdf_viewer_screen_horizontal_press",
                            "Event is triggered when a horizontal screen press is detected in the PDF viewer."
                        )
                    } else {
                        FirebaseEventsKey.logFirebase(
                            this@PdfReaderActivity, "pdf_viewer_screen_vertical_press",
                            "Event is triggered when a vertical screen press is detected in the PDF viewer."
                        )
                    }

                    // The orientation is requested right away. updateOrientationButton then posts
                    // the landscape request again after 2000 ms.
                    requestedOrientation =
                        if (readerViewModel.isViewOrientationLandscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    updateOrientationButton()
                }

                readerScrollMode -> {
                    val pdfConfiguration = readerViewModel.pdfConfiguration
                    // The configuration object is flipped in place, then saved, then the file is
                    // reloaded so the new swipe and fit settings take effect.
                    pdfConfiguration.swipeHorizontal =
                        !pdfConfiguration.swipeHorizontal

                    if (pdfConfiguration.swipeHorizontal) {
                        FirebaseEventsKey.logFirebase(
                            this@PdfReaderActivity, "pdf_viewer_page_horizontal_press",
                            "Event is triggered when a horizontal page press is detected in the PDF viewer."
                        )
                    } else {
                        FirebaseEventsKey.logFirebase(
                            this@PdfReaderActivity, "pdf_viewer_page_vertical_press",
                            "Event is triggered when a vertical page press is detected in the PDF viewer."
                        )
                    }

                    readerViewModel.updateConfiguration(pdfConfiguration)
                    readerScrollMode.isSelected = pdfConfiguration.swipeHorizontal
                    currentFile?.run { openFileWithPassword(this, readerViewModel.password) }
                }

                ivShare -> {

                    FirebaseEventsKey.logFirebase(
                        this@PdfReaderActivity, "pdf_viewer_share_press",
                        "Event is triggered when the share button is pressed in the PDF viewer."
                    )

                    currentFile?.run {
                        shareFile(this.filePath)
                    }
                }

                ivMenu -> {
                    FirebaseEventsKey.logFirebase(
                        this@PdfReaderActivity, "pdf_viewer_menu_press",
                        "Event is triggered when the menu button is pressed in the PDF viewer."
                    )

                    currentFile?.apply {
                        showMenuSheet(
                            this@PdfReaderActivity, this, this.fileType, pageCount,
                            object : OnMenuItemClickListener {
                                override fun onMenuItemClick(model: Menus?) {
                                    model?.filesModel?.let { data ->
                                        when (model?.typeClick) {
                                            MenusClicks.DELETE -> {
                                                FirebaseEventsKey.logFirebase(
                                                    this@PdfReaderActivity,
                                                    "pdf_viewer_menu_delete_press",
                                                    "Event is triggered when the delete option in the PDF viewer menu is pressed."
                                                )
                                                showDeleteConfirmSheet(
                                                    this@PdfReaderActivity,
                                                    data
                                                )
                                            }

                                            MenusClicks.RENAME -> {
                                                FirebaseEventsKey.logFirebase(
                                                    this@PdfReaderActivity,
                                                    "pdf_viewer_menu_rename_press",
                                                    "Event is triggered when the rename option in the PDF viewer menu is pressed."
                                                )
                                                showRenameSheet(
                                                    this@PdfReaderActivity,
                                                    data
                                                )
                                            }

                                            MenusClicks.JUMP_TO_PAGE -> {
                                                FirebaseEventsKey.logFirebase(
                                                    this@PdfReaderActivity,
                                                    "pdf_viewer_menu_jumpTo_press",
                                                    "Event is triggered when the jump to option in the PDF viewer menu is pressed."
                                                )
                                                // Jump to Page
                                                showJumpToPageSheet(
                                                    this@PdfReaderActivity,
                                                    pageCount
                                                )
                                            }

                                            MenusClicks.DETAILS -> {
                                                FirebaseEventsKey.logFirebase(
                                                    this@PdfReaderActivity,
                                                    "pdf_viewer_menu_detail_press",
                                                    "Event is triggered when the detail option in the PDF viewer menu is pressed."
                                                )
                                                showDetailSheet(
                                                    this@PdfReaderActivity,
                                                    data
                                                )
                                            }

                                            MenusClicks.SHARE -> {
                                                FirebaseEventsKey.logFirebase(
                                                    this@PdfReaderActivity,
                                                    "pdf_viewer_menu_share_press",
                                                    "Event is triggered when the share option in the PDF viewer menu is pressed."
                                                )
                                                shareFile(
                                                    data.filePath
                                                )
                                            }

                                            MenusClicks.PRINT -> {
                                                FirebaseEventsKey.logFirebase(
                                                    this@PdfReaderActivity,
                                                    "pdf_viewer_menu_print_press",
                                                    "Event is triggered when the print option in the PDF viewer menu is pressed."
                                                )
                                                val path = data.filePath

                                                // Before printing, the file is opened read-only with
                                                // no password. Any exception, including a password
                                                // failure, is treated as corruption and blocks
                                                // printing.
                                                var corrupted = false
                                                val pdfiumCore = PdfiumCore(this@PdfReaderActivity)
                                                var fileDescriptor: ParcelFileDescriptor? = null
                                                try {
                                                    fileDescriptor = ParcelFileDescriptor.open(
                                                        File(path), ParcelFileDescriptor.MODE_READ_ONLY
                                                    )
                                                    val pdfDocument =
                                                        pdfiumCore.newDocument(fileDescriptor, null)
                                                    pdfiumCore.closeDocument(pdfDocument)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    corrupted = true
                                                } finally {
                                                    // The descriptor is closed whether or not the
                                                    // document opened.
                                                    fileDescriptor?.close()
                                                }
                                                if (corrupted) {
                                                    showPrintErrorSheet(this@PdfReaderActivity)
                                                } else {
                                                    val jobName = data.fileName
                                                    val printAdapter = getSystemService(
                                                        PRINT_SERVICE
                                                    ) as PrintManager
                                                    // iText's A4 is 595 x 842 points, so the resolution
                                                    // is declared as 595 by 842 dpi.
                                                    val props: Rectangle = PageSize.A4
                                                    val printAttributes =
                                                        PrintAttributes.Builder().setColorMode(
                                                            PrintAttributes.COLOR_MODE_COLOR
                                                        )
                                                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                                                            .setResolution(
                                                                PrintAttributes.Resolution(
                                                                    "1",
                                                                    "PDF",
                                                                    props.width.toInt(),
                                                                    props.height.toInt()
                                                                )
                                                            )
                                                            .setDuplexMode(PrintAttributes.DUPLEX_MODE_NONE)
                                                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                                                            .build()
                                                    try {
                                                        printAdapter.print(
                                                            jobName, PdfDocumentsAdapter(path, ""),
                                                            printAttributes
                                                        )
                                                        // Set once the system print UI is launched, so
                                                        // onStart can keep the resume ad from showing on
                                                        // return.
                                                        printSucceeded = true
                                                    } catch (ex: Exception) {
                                                        // The resume ad is disabled here as well, so the
                                                        // error sheet is not covered by an ad.
                                                        setResumeAdEnabled(this@PdfReaderActivity, false)
                                                        showPrintErrorSheet(this@PdfReaderActivity)
                                                        printSucceeded = false
                                                    }

                                                }

                                            }
                                            MenusClicks.SHORTCUT -> { // If shortcut doesn't exist, create it
                                                FirebaseEventsKey.logFirebase(
                                                    this@PdfReaderActivity,
                                                    "pdf_viewer_menu_shortcut_press",
                                                    "Event is triggered when the shortcut option in the PDF viewer menu is pressed."
                                                )
                                                // A shortcut is only created when none is pinned for
                                                // this file. Otherwise the user is told it already
                                                // exists.
                                                if (!isFileShortcutPinned(
                                                    data
                                                )
                                            ) {
                                                createFileShortcut(
                                                    this@PdfReaderActivity,
                                                    data,
                                                    ""
                                                )
                                            } else {
                                                showYellowToast(
                                                    R.string.file_shortcut_already_exists
                                                )
                                            }
                                            }

                                            MenusClicks.FAVOURITE -> {


                                                // The event and toast are chosen from the value
                                                // before the update. 0L means the file is not yet a
                                                // favourite.
                                                if (data.isFavourite == 0L) {
                                                    FirebaseEventsKey.logFirebase(
                                                        this@PdfReaderActivity,
                                                        "pdf_viewer_menu_add_fav_press",
                                                        "Event is triggered when the add to fav action is completed in the PDF viewer menu."
                                                    )
                                                } else {
                                                    FirebaseEventsKey.logFirebase(
                                                        this@PdfReaderActivity,
                                                        "pdf_viewer_menu_remove_fav_press",
                                                        "Event is triggered when the remove from fav action is completed in the PDF viewer menu."
                                                    )
                                                }
                                                deviceFilesViewModel.updateFav(
                                                    data.id,
                                                    data.isFavourite
                                                )
                                                if (data.isFavourite == 0L) {
                                                    showYellowToast(
                                                        R.string.toast_bookmark_added
                                                    )
                                                } else {
                                                    ToastHelper.show(
                                                        this@PdfReaderActivity,
                                                        R.string.toast_bookmark_remove,
                                                        R.color.bg_toast_black,
                                                        ""
                                                    )
                                                }
                                            }

                                            null -> Unit
                                        }
                                    }
                                }
                            }
                        )
                    }
                }

                ivDarkMode -> {
                    if (!readerViewModel.isDarkReadingMode) {
                        FirebaseEventsKey.logFirebase(
                            this@PdfReaderActivity, "pdf_viewer_darkMode_press",
                            "Event is triggered when dark mode is toggled in the PDF viewer."
                        )
                    } else {
                        FirebaseEventsKey.logFirebase(
                            this@PdfReaderActivity, "pdf_viewer_lightMode_press",
                            "Event is triggered when light mode is toggled in the PDF viewer."
                        )
                    }
                    // The mode is flipped first, then the file is reloaded on the main thread so
                    // pages render in the new mode.
                    readerViewModel.setPdfDarkMode(readerViewModel.isDarkReadingMode.not())
                    ivDarkMode.isSelected = readerViewModel.isDarkReadingMode

                    launchDefaultInLifecycle {
                        withContext(Dispatchers.Main) {
                            currentFile?.let { openFileWithPassword(it, readerViewModel.password) }
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only when the orientation is not locked to portrait or landscape is the ViewModel synced
        // from the new configuration.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        ) {
            readerViewModel.setViewOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logError("PdfReaderActivity isFromShortCut ${intent?.getBooleanExtra("FROM_EXTERNAL_SHORTCUT", false)}")
        // Checked before super.onCreate so the shortcut flag is handled first.
        val fromShortcut =
            intent?.getBooleanExtra("FROM_EXTERNAL_SHORTCUT", false) ?: false
        if (fromShortcut) {
            if (recreateOnShortcut) {
                recreate()
            }
            recreateOnShortcut = false
        }
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        releaseDocument()
        readerViewModel.pageslist.clear()
        handleIntent(intent)
    }

    override fun onDestroy() {
        // Cleared so other screens know this viewer no longer has its ads set up.
        adsInitialized = false
        // The name must match the directory created with getDir in initViews.
        clearTempDir("temp_dir_pdf_pages")
        releaseDocument()
        super.onDestroy()
    }

    /**
     * Stops the page-opening job and closes the pdfium document (and its descriptor) once the job
     * has finished.
     */
    private fun releaseDocument() {
        pageJob?.cancel()
        val core = pdfiumCore
        val document = pdfDocument
        if (core != null && document != null) {
            pageJob?.invokeOnCompletion { core.closeDocument(document) } ?: core.closeDocument(document)
        }
        pageJob = null
        pdfDocument = null
    }

    override fun onError(t: Throwable?) {
        logException(this, t?.localizedMessage)
        val binding = binding
        runOnMainThreadSafely { showLoading(false) }
        showLoading(false)
        try {
            // Once finishing, neither sheet can be shown, so nothing further happens.
            if (this.isFinishing || this.isDestroyed) return
            // Password-type failures from either pdfium or iText reopen the password prompt. Every
            // other error hides the menu and offers the corrupt-file sheet.
            when (t) {
                is PdfPasswordException, is SecurityException, is BadPasswordException -> {
                    showPasswordSheet(
                        this@PdfReaderActivity,
                        currentFile!!.filePath, "onError"
                    )
                }

                else -> {
                    binding.grpMenu.isVisible = false
                    currentFile?.let {
                        showFileCorruptSheet(this@PdfReaderActivity, it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On return from printing, onStart runs before onResume. The flag is therefore read in onStart
     * first and only then cleared here.
     */
    override fun onResume() {
        super.onResume()
        printSucceeded = false
    }

    override fun onStart() {
        super.onStart()
        if (printSucceeded) {
            setResumeAdEnabled(this, false)
        }
    }

    /**
     * The background page-opening job is cancelled before leaving so it stops using the document.
     */
    private fun cancelAndExit() {
        // cancel pending loads
        try {
            pageJob?.cancel()
            pageJob = null

        } catch (e: Exception) {
            e.printStackTrace()
        }

        returnToMain("onBackPressedClicked")
        FirebaseEventsKey.logFirebase(
            this@PdfReaderActivity,
            "pdf_viewer_back_press",
            "Event is triggered when the back press action is performed in the PDF viewer."
        )
    }


    /**
     * MainActivity is started only for shortcut or path launches. CLEAR_TOP reuses an existing
     * MainActivity in the task. finish always runs, so the reader never stays open.
     */
    private fun returnToMain(reason: String) {
        val fromShortcut = getIntent()?.getBooleanExtra("FROM_EXTERNAL_SHORTCUT", false) ?: false
        if (fromShortcut || openedByPath) {
            Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
                startActivity(it)
            }
        }
        finish()
    }

    /**
     * Full-screen state is reapplied on every focus change, so the system bars stay hidden after a
     * dialog or sheet closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        with(binding) {
            if (readerViewModel.fullScreenView) {
                hideSystemBars(window, root)
                toolbar.hide()
                bottomPages.isVisible = false
                tvPageCount.setTextLineBreakEnabled(true)

            } else {
                showSystemBars(window, root)
                toolbar.show()
                bottomPages.isVisible = true
                tvPageCount.setTextLineBreakEnabled(false)
            }
        }
    }


}
