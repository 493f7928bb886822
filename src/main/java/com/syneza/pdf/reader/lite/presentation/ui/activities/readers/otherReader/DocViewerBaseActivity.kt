package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader

import all.documentreader.office.viewer.pdf.filereader.R
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syneza.base.extension.logMessage
import com.syneza.base.extension.hide
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.adsInitialized
import com.syneza.pdf.reader.lite.databinding.ActivityDocumentReaderBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.domain.models.PdfPages
import com.syneza.pdf.reader.lite.enums.MenusClicks
import com.syneza.pdf.reader.lite.presentation.adapters.PdfPageAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.OnMenuItemClickListener
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.universalfilereader.officereader.beans.AToolsbar
import com.syneza.pdf.reader.lite.universalfilereader.pg.control.PGControl
import com.syneza.pdf.reader.lite.universalfilereader.res.ResKit
import com.syneza.pdf.reader.lite.universalfilereader.system.IMainFrame
import com.syneza.pdf.reader.lite.universalfilereader.system.MainControl
import com.syneza.pdf.reader.lite.universalfilereader.wp.control.WPControl
import com.syneza.pdf.reader.lite.universalfilereader.wp.scroll.WordScrollHandle
import com.syneza.pdf.reader.lite.utils.callbacks.PdfPageNavigator
import com.syneza.pdf.reader.lite.utils.commonUtils.createFileShortcut
import com.syneza.pdf.reader.lite.utils.commonUtils.isFileShortcutPinned
import com.syneza.pdf.reader.lite.utils.extensions.setStatusBarColor2
import com.syneza.pdf.reader.lite.utils.extensions.showDeleteConfirmSheet
import com.syneza.pdf.reader.lite.utils.extensions.showDetailSheet
import com.syneza.pdf.reader.lite.utils.extensions.showJumpToPageSheet
import com.syneza.pdf.reader.lite.utils.extensions.showMenuSheet
import com.syneza.pdf.reader.lite.utils.extensions.showRenameSheet
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.runSafely
import com.syneza.pdf.reader.lite.utils.extensions.shareFile
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import com.syneza.pdf.reader.lite.utils.extensions.postDelayedOnMainThread
import com.syneza.pdf.reader.lite.utils.extensions.clearTempDir
import com.syneza.pdf.reader.lite.utils.extensions.hideSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.showSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycleAsync
import com.syneza.base.extension.launchInLifecycleScope
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import com.syneza.pdf.reader.lite.utils.extensions.setTextLineBreakEnabled
import com.syneza.pdf.reader.lite.utils.extensions.toFileTypeCode
import com.syneza.pdf.reader.lite.utils.toast.ToastHelper
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.canLoadAds
import com.hm.admanagerx.isAdsRemoved
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import app.dispatch2.TaggedDispatcher
import app.pdf.listing.UiEventHandler
import app.reader.callbacks.FileLoadTask
import app.reader.callbacks.DevicesFileObserver
import app.reader.callbacks.PdfDarkModeObserver
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import kotlinx.coroutines.flow.first

@Suppress("NAME_SHADOWING", "DEPRECATION")
@AndroidEntryPoint
class DocViewerBaseActivity  : Hilt_DocViewerBaseActivity<ActivityDocumentReaderBinding>(), IMainFrame,
    PdfPageNavigator, View.OnClickListener {

    /**
     * The engine flags compare against this value. With 0, every getter using == 0 returns true
     * and every getter using == 1 returns false.
     */
    companion object  {
        const val DEFAULT_VALUE = 0
    }
    var file: FilesModel? = null
    var pageAdapter: PdfPageAdapter? = null
    var tempDir: File? = null
    var mainControl: MainControl? = null
    var job: Job? = null
    private var openedByPath = false
    private var layoutAnimator: ObjectAnimator? = null
    private var showSplashBackAd = false
    private var showBackAd = false

    val deviceFilesViewModel: DeviceFilesViewModel by viewModels()
    val readerViewModel: ReaderViewModel by viewModels()


    private val wordScrollHandle by lazy(LazyThreadSafetyMode.NONE) {
        WordScrollHandle(this)
    }

    private fun fillPages() {
        // This delayed resubmit runs 500 ms later whether or not the block below appends anything.
        // The adapter therefore shows the final list even when this call adds no pages.
        postDelayedOnMainThread({
            pageAdapter?.submitList(readerViewModel.pageslist)
        }, 500)
        // Pages are appended only from the current list size up to pageCount, so a repeat call
        // never duplicates entries. For example, with 2 entries and pageCount 5, indexes 2, 3 and
        // 4 are added. If the list already holds pageCount entries, nothing is appended, but the
        // list is still resubmitted.
        if (readerViewModel.pageslist.size != pageCount || (readerViewModel.pageListDark.size == 0 && pageCount > 0)) {
            for (index in readerViewModel.pageslist.size until pageCount) {
                val pageNew = PdfPages(
                    index,
                    "",
                    index == 0,
                    readerViewModel.isDarkReadingMode,
                    readerViewModel.isDarkReadingMode,
                )
                readerViewModel.pageslist.add(pageNew)
            }
            pageAdapter?.submitList(readerViewModel.pageslist)
            job = launchInLifecycleAsync {
                binding.bottomPages.show()
            }
        }
    }

    private fun setTutorialVisible(isVisible: Boolean, root: View, cardSpotlight: ConstraintLayout?) {

        if (isVisible) {

            // Showing is delayed 200 ms and fades the spotlight card from alpha 0 to 1. Hiding
            // happens immediately.
            postDelayedOnMainThread({
                root.show()
                layoutAnimator = ObjectAnimator.ofFloat(cardSpotlight, "alpha", 0f, 1f).apply { start() }
            }, 200)

        } else {

            root.hide()
            // Cancelling and dropping the animator keeps an unfinished fade from running on a
            // hidden view.
            layoutAnimator?.cancel()
            layoutAnimator?.removeAllListeners()
            layoutAnimator = null
            cardSpotlight?.clearAnimation()
            // The status bar is reset to transparent whenever the tutorial is hidden.
            setStatusBarColor2(android.R.color.transparent)
        }
    }

    var pageCount = 1
    private var nativeAdPending = true

    /** Load the native ad for this screen once -> place in native container. */
    private fun loadNativeAd() {
        // The ad is requested at most once per creation. initViews resets nativeAdPending, and
        // this sets it false before the request.
        val binding: ActivityDocumentReaderBinding? = binding
        if (binding == null || !nativeAdPending) return
        nativeAdPending = false
        binding.apply {
            // The container is shown before the request. The load callback keeps it shown, and
            // both failure callbacks hide it again.
            flAdContainer.show()
            AdsManagerX.showNativeAd(
                this@DocViewerBaseActivity,
                AdConfigManager.VIEWER_NATIVE_AD,
                nativeAdLayout,
                { flAdContainer.show() },
                { _ -> flAdContainer.hide() },
                { flAdContainer.hide() },
            )
        }
    }

    private var writeLog = true

    private fun isFromExternalShortcut(): Boolean {
        // Reads the activity's current intent, which may be null.
        return intent?.getBooleanExtra("FROM_EXTERNAL_SHORTCUT", false) ?: false
    }

    private fun updateOrientationButton() {
        if (!readerViewModel.isViewOrientationLandscape) {
            binding.ivOrientation.setImageResource(R.drawable.ic_orientation1)
        } else {
            postDelayedOnMainThread({
                binding.ivOrientation.setImageResource(R.drawable.ic_orientation1)
            }, 2000)
        }
    }

    override fun initViews(bundle: Bundle?) {
        logError("DocViewerBaseActivity on create")
        nativeAdPending = true
        adsInitialized = true
        binding.bottomPages.isVisible = false
        enableEdgeToEdge()
        // With edge-to-edge enabled, the system-bar insets are applied as padding on the decor
        // view. Returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        updateOrientationButton()
        supportFragmentManager.setFragmentResultListener("action_listener", this) { key, result -> TaggedDispatcher(this, 27).onFragmentResult(key, result); updatePageCountText() }
        launchInLifecycleScope {
            updatePageCountText()
        }
        launchInLifecycleScope {
            updateOrientationButton()
        }
        launchInLifecycleScope { DevicesFileObserver(this@DocViewerBaseActivity).observe() }
        launchInLifecycleScope { PdfDarkModeObserver(this@DocViewerBaseActivity).observe() }
        pageAdapter = PdfPageAdapter(UiEventHandler(this, 1)::invoke)
        binding.rvPages.adapter = pageAdapter
        (binding.rvPages.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.apply {
            ivBack.setOnClickListener(this@DocViewerBaseActivity)
            ivShare.setOnClickListener(this@DocViewerBaseActivity)
            ivMenu.setOnClickListener(this@DocViewerBaseActivity)
            ivOrientation.setOnClickListener(this@DocViewerBaseActivity)
            tutorialLayout.btnOk.setOnClickListener(this@DocViewerBaseActivity)
            ivDarkMode.setOnClickListener(this@DocViewerBaseActivity)
            tvPageCount.setOnClickListener {
                showJumpToPageSheet(this@DocViewerBaseActivity, pageCount)
            }
        }
        // getDir creates this folder if it does not exist, inside the app's private data
        // directory.
        tempDir = getDir("temp_dir_word_pages", MODE_PRIVATE)
        // The engine takes the dark flag when it is built, so the stored mode is read first.
        launchInLifecycleScope {
            readerViewModel.isDarkReadingMode = readerViewModel.getDataStoreValue.getValue(DataStoreKeys.pdfDarkMode, false).first()
            handleIntent(intent)
        }
    }




    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.hasExtra("extra_show_back_ad")) {
            showBackAd = intent.getBooleanExtra("extra_show_back_ad", false)
        }
        // A bundle launch returns early. The splash back-ad flag below is therefore read only for
        // path and shortcut launches.
        intent.getBundleExtra("bundle")?.getParcelable<FilesModel>("extra_file_data")?.let {
            file = it
            this.logViewerEvent(it.fileExtension, "STARTED")
            deviceFilesViewModel.updateRecent(it.id, System.currentTimeMillis())
            loadFileById(it)
            runSafely {
                file?.let { model -> initializeControl().openFile(model.filePath) }
            }
            return
        }
        if (intent.hasExtra("extra_show_splash_back_ad")) {
            showSplashBackAd = intent.getBooleanExtra("extra_show_splash_back_ad", false)
        }
        val filePath = intent.getStringExtra("extra_file_path")
        when {
            filePath != null -> {
                openedByPath = true
                // A path extra that is present but blank closes the viewer instead of trying to
                // open an empty path.
                if (filePath.isBlank()) {
                    finishToMain()
                } else {
                    initializeControl().openFile(filePath)
                    launchInLifecycleAsync { FileLoadTask(this@DocViewerBaseActivity, filePath).load() }
                    // The start event for path launches is logged on the IO dispatcher.
                    // File(filePath).extension is empty when the name has no dot.
                    lifecycleScope.launch(Dispatchers.IO) {
                        this@DocViewerBaseActivity.logViewerEvent(
                            File(filePath).extension,
                            "STARTED"
                        )
                    }
                }
            }
            // Shortcut launches read their model from the activity's current intent, which
            // onNewIntent sets to the new one.
            isFromExternalShortcut() -> {
                this.intent.getParcelableExtra<FilesModel>("PDF_MODEL")?.let {
                    file = it
                    this.logViewerEvent(it.fileExtension, "STARTED")
                    loadFileById(it)
                    runSafely {
                        file?.let { model -> initializeControl().openFile(model.filePath) }
                    }
                } ?: run {
                    finishToMain()
                }
            }
            else -> {
                finishToMain()
            }
        }
    }




    fun loadFileById(file: FilesModel?) {
        // Does nothing for a null model.
        file?.let { deviceFilesViewModel.getDeviceFileById(it.id) }
    }

    fun initializeControl(): MainControl {
        val fileType = file?.fileType?.toFileTypeCode()
        // presentations (2) and type 1 files do not use the word scroll handle
        if (fileType != 2 && fileType != 1) {
            wordScrollHandle.setHandler(object : WordScrollHandle.ShowDialogInterface {
                override fun showDialog(pageNumber: Boolean) {

                }
                override fun singleClick() {

                }
            })
        }
        // Every call builds a new MainControl and replaces mainControl, dropping the reference to
        // any earlier one.
        return MainControl(
            this,
            if (fileType != 2 && fileType != 1) {
                wordScrollHandle
            } else {
                null
            },
            readerViewModel.currentPage - 1,
            readerViewModel.isDarkReadingMode
        ).also { mainControl = it }
    }


    fun updatePageCountText() {
        // The counter and tutorial appear only for documents with more than one page. The tutorial
        // spotlight always reads page 1 of pageCount.
        if (pageCount > 1) {
            binding.tvPageCount.text =
                getString(R.string.pages_count, readerViewModel.currentPage.coerceAtLeast(1), pageCount)
            binding.tvPageCount.show(true)
            if (readerViewModel.isShowTutorialScreen) {
                binding.tutorialLayout.apply {
                    spotlightPageCountTv.text = getString(R.string.pages_count, 1, pageCount)
                    // The overlay is shown only if not already visible. A fresh LayoutTransition
                    // is set so the change is animated.
                    if (!root.isVisible) {
                        binding.mainLayout.layoutTransition = LayoutTransition()
                        setTutorialVisible(true, root, tutorialDialogue)
                    }
                }
            }
        } else {
            binding.tvPageCount.show(false)
        }
    }

    override fun changePage(page: Int) {
        logMessage("changePage", "current page is $page")
        readerViewModel.currentPage = page
        // currentPage is 1-based and currentSelectedPage is its 0-based list index. For example,
        // page 3 gives index 2.
        readerViewModel.currentSelectedPage = page - 1
        if (pageCount > 1) {
            binding.tvPageCount.text =
                getString(R.string.pages_count, readerViewModel.currentPage, pageCount)
            binding.tvPageCount.show()
            val currentSelectedPage = readerViewModel.currentSelectedPage
            // Only the immediate neighbours of the new index are deselected, not the whole list.
            // On the first page only index 1 is cleared. On the last page only pageCount - 2 is
            // cleared. Otherwise both index - 1 and index + 1 are cleared. For example, page 3 of
            // 5 clears indexes 1 and 3 and then selects 2.
            when (currentSelectedPage) {
                0 -> {
                    try {
                        val oldItem = pageAdapter?.currentList
                        if (oldItem != null) {
                            val pdfPages = oldItem[1]
                            pdfPages?.isSelected = false
                        }
                        binding.rvPages.post {
                            pageAdapter?.notifyItemChanged(1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                pageCount - 1 -> {
                    try {
                        val oldItem = pageAdapter?.currentList
                        if (oldItem != null) {
                            val pdfPages = oldItem[pageCount - 2]
                            pdfPages?.isSelected = false
                        }
                        binding.rvPages.post {
                            pageAdapter?.notifyItemChanged(pageCount - 2)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    if (currentSelectedPage > 0) {
                        try {
                            val oldItem = pageAdapter?.currentList
                            if (oldItem != null) {
                                val pdfPages = oldItem[currentSelectedPage - 1]
                                pdfPages?.isSelected = false
                            }
                            binding.rvPages.post {
                                pageAdapter?.notifyItemChanged(currentSelectedPage - 1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (currentSelectedPage < pageCount - 1) {
                        try {
                            val oldItem = pageAdapter?.currentList
                            if (oldItem != null) {
                                val pdfPages = oldItem[currentSelectedPage + 1]
                                pdfPages?.isSelected = false
                            }
                            binding.rvPages.post {
                                pageAdapter?.notifyItemChanged(currentSelectedPage + 1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // An index beyond the adapter's current list throws here and is only printed. The
            // selection then stays unchanged until the list catches up.
            try {
                val oldItem = pageAdapter?.currentList
                if (oldItem != null) {
                    val pdfPages = oldItem[currentSelectedPage]
                    pdfPages?.isSelected = true
                }
                // Item refreshes are posted to the RecyclerView rather than run inline, so they
                // run after the current layout pass.
                binding.rvPages.post {
                    pageAdapter?.notifyItemChanged(currentSelectedPage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            binding.tvPageCount.hide()
        }
    }

    override fun changeZoom(zoom: Float) {

    }

    /**
     * Presentations (2) and type 1 files skip fillPages here. Presentations fill their thumbnails
     * in openFileFinish once the slide count is known.
     */
    override fun completeLayout() {
        readerViewModel.loaded = true
        val fileType: Int? = file?.fileType?.toFileTypeCode()
        if (fileType != 2 && fileType != 1) {
            fillPages()
        }
    }

    override fun doActionEvent(what: Int, `object`: Any?): Boolean {
        try {
            when (what) {
                // refresh the toolbar state
                20 -> updateToolsbarStatus()
                // search for the given text
                788529152 -> {
                    // Every character up to and including the space is trimmed, so input made only
                    // of blanks or control characters disables find navigation.
                    val findWord: String = (`object` as String).trim { it <= ' ' }
                    if (findWord.length > 0) {
                        if (mainControl?.getFind()?.find(findWord) == true) {
                            setFindBackForwardState(true)
                        } else {
                            setFindBackForwardState(false)
                        }
                    } else {
                        setFindBackForwardState(false)
                    }
                }
                else -> return false
            }
        } catch (e: Exception) {
            // Failures are written to the engine's error log, and the event still counts as
            // handled.
            mainControl?.getSysKit()?.getErrorKit()?.writerLog(e)
        }
        return true
    }

    override fun drawPageNumber(pageNum: Int) {

        logError("drawPageNumber $pageNum")
        // changePage updates views, so the call is run on the UI thread.
        runOnUiThread {
            changePage(pageNum)
        }
    }

    /**
     * Toolbars inside the container are disposed before the views are removed. Once removed, they
     * can no longer be reached through the container.
     */
    override fun dispose() {
        val co: LinearLayout = binding.docContainer
        var i = 0
        val count = co.childCount
        while (i < count) {
            val child: View = co.getChildAt(i)
            if (child is AToolsbar) {
                child.dispose()
            }
            i++
        }
        co.removeAllViews()
        mainControl = null
    }

    override fun error(error: Int) {
    }

    fun finishToMain() {
        // When the viewer was started from a shortcut or a raw path, there may be no main screen
        // beneath it. The main screen is started as the new task root before finishing.
        if (isFromExternalShortcut() || openedByPath) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
        finish()
    }

    fun backToMain() {
        // Unlike finishToMain, the main screen is started without clearing the task, and the BACK
        // event is logged before closing.
        if (isFromExternalShortcut() || openedByPath) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        file?.let {
            this.logViewerEvent(it.fileExtension, "BACK")
        }
        finish()
    }

    /**
     * The toggle follows the toolbar's current visibility, and the isFullScreen argument is not
     * read. The thumbnail strip comes back only if there are pages to show.
     */
    override fun fullScreen(isFullScreen: Boolean) {
        logError("switchToFullScreenMode from fullScreen")
        try {
            if (isFinishing || isDestroyed) {
                return
            }
            binding.let { binding ->
                val showing = binding.toolbar.isVisible
                if (showing) {
                    val containerAd = binding.bottomPages
                    binding.toolbar.isVisible = false
                    containerAd.isVisible = false
                    readerViewModel.fullScreenView = true
                    hideSystemBars(window, binding.root)
                    binding.tvPageCount.setTextLineBreakEnabled(true)
                } else {
                    binding.toolbar.isVisible = true
                    binding.bottomPages.isVisible = readerViewModel.pageslist.isNotEmpty()
                    readerViewModel.fullScreenView = false
                    showSystemBars(window, binding.root)
                    binding.tvPageCount.setTextLineBreakEnabled(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("DuplicatedCode")
    override fun getAppName(): String {
        return getString(R.string.app_name)
    }

    override fun getActivity(): Activity {
        return this
    }

    @Suppress("DuplicatedCode")
    override fun getBottomBarHeight(): Int {
        return 0
    }

    override fun getLocalString(resName: String): String {
        return ResKit.instance().getLocalString(resName)
    }

    override fun getPageListViewMovingPosition(): Byte {
        return 0
    }

    @Suppress("DuplicatedCode")
    override fun getTXTDefaultEncode(): String {
        // Charset name handed to the engine as the default for plain-text files.
        return "GBK"
    }

    @Suppress("DuplicatedCode")
    override fun getTemporaryDirectory(): File {
        // Falls back to internal storage when getExternalFilesDir returns null, for example when
        // external storage is not mounted.
        return getExternalFilesDir(null) ?: getFilesDir()
    }

    @Suppress("DuplicatedCode")
    override fun getTopBarHeight(): Int {
        return 0
    }

    override fun getViewBackground(): Any {
        return ContextCompat.getColor(
            this,
            if (readerViewModel.isDarkReadingMode) R.color.color_bg_readers else R.color.white
        )
    }

    @Suppress("DuplicatedCode")
    override fun getWordDefaultView(): Byte {
        return 0
    }

    override fun isChangePage(): Boolean {
        return DEFAULT_VALUE == 0
    }

    @Suppress("DuplicatedCode")
    override fun isDrawPageNumber(): Boolean {
        return true
    }

    override fun isIgnoreOriginalSize(): Boolean {
        return DEFAULT_VALUE == 1
    }

    @Suppress("DuplicatedCode")
    override fun isPopUpErrorDlg(): Boolean {
        return true
    }

    @Suppress("DuplicatedCode")
    override fun isShowFindDlg(): Boolean {
        return DEFAULT_VALUE == 0
    }

    @Suppress("DuplicatedCode")
    override fun isShowPasswordDlg(): Boolean {
        return true
    }

    @Suppress("DuplicatedCode")
    override fun isShowProgressBar(): Boolean {
        return true
    }

    @Suppress("DuplicatedCode")
    override fun isShowTXTEncodeDlg(): Boolean {
        return DEFAULT_VALUE == 0
    }


    override fun isShowZoomingMsg(): Boolean {
        return DEFAULT_VALUE == 0

    }


    override fun isThumbnail(): Boolean {
        return false
    }

    @Suppress("DuplicatedCode")
    override fun isTouchZoom(): Boolean {
        return DEFAULT_VALUE == 0

    }

    @Suppress("DuplicatedCode")
    override fun isWriteLog(): Boolean {
        return writeLog
    }

    @Suppress("DuplicatedCode")
    override fun isZoomAfterLayoutForWord(): Boolean {
        return DEFAULT_VALUE == 1
    }

    @Suppress("DuplicatedCode")
    override fun navigateToPage(pagePosition: Int) {
        val selectedPage = pagePosition
        if (readerViewModel.isDarkReadingMode) {
            // The list is rebuilt from copies with exactly one isSelected entry. The dark list is
            // used when dark reading mode is on, and the normal list otherwise.
            pageAdapter?.submitList(readerViewModel.pageListDark.mapIndexed { index, page ->
                page.copy(isSelected = selectedPage == index)
            })
        } else {
            pageAdapter?.submitList(readerViewModel.pageslist.mapIndexed { index, page ->
                page.copy(isSelected = selectedPage == index)
            })
        }

        // Word documents are moved through an engine action code, and presentations jump straight
        // to the slide. Any other control type only gets the thumbnail update above.
        val appControl = mainControl?.appControl
        if (appControl != null) {
            when (appControl) {
                is WPControl -> {
                    appControl.actionEvent(805306370, selectedPage)
                }
                is PGControl -> {
                    appControl.pgView.showSlide(selectedPage, false)
                }
            }
        }
    }

    @Suppress("DuplicatedCode")
    override fun onEventMethod(
        v: View,
        e1: MotionEvent,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float,
        eventMethodType: Byte,
    ): Boolean {
        return false
    }

    @Suppress("DuplicatedCode")
    override fun openFileFinish() {
        try {
            val binding = binding
            // The native ad is requested only when loading is allowed and ads have not been
            // removed.
            if (canLoadAds(this) && !isAdsRemoved(this)) {
                loadNativeAd()
            }
            binding.grpMenu.show()
            // Any previous engine view is removed before the new one is added, so the container
            // holds exactly one full-size child.
            binding.docContainer.apply {
                removeAllViews()
                addView(
                    mainControl?.getView(),
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                // Posted so the tutorial is hidden after the new view is laid out, and only when
                // the tutorial is not due.
                post {
                    if (!readerViewModel.isShowTutorialScreen) {
                        binding.tutorialLayout.root.hide()
                    }
                }
            }
            binding.grpMenu.show()
            when (file?.fileType?.toFileTypeCode()) {
                2 -> {
                    // Presentations take their page count from the slide count, falling back to 1.
                    // The thumbnails are filled here because completeLayout skips this type.
                    pageCount = (((mainControl?.appControl) as? PGControl)?.pgView)?.getSlideCount() ?: 1
                    updatePageCountText()
                    fillPages()
                }
                1 -> {
                    pageCount = 1
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @Suppress("DuplicatedCode")
    override fun setFindBackForwardState(state: Boolean) {
    }

    @Suppress("DuplicatedCode")
    override fun setIgnoreOriginalSize(ignoreOriginalSize: Boolean) {
    }

    @Suppress("DuplicatedCode")
    override fun setThumbnail(thumbnail: Boolean) {
    }

    @Suppress("DuplicatedCode")
    override fun setWriteLog(b: Boolean) {
        this.writeLog = b
    }

    @Suppress("DuplicatedCode")
    override fun updateToolsbarStatus() {
    }

    @Suppress("DuplicatedCode")
    override fun updateViewImages(viewList: List<*>) {
    }

    @Suppress("DuplicatedCode")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        readerViewModel.isConfigurationChanged = true
        // viewHorizontal follows the device only while no explicit orientation has been locked by
        // the orientation button.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            readerViewModel.isViewHorizontal = newConfig.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
        }
    }

    override fun onBackPressedClicked() {
        Log.e("onBackPressedClicked", "back gesture " + isFromExternalShortcut())
        binding.let { binding ->
            if (binding.tutorialLayout.root.isVisible) {
                readerViewModel.updateShowTutorial()
                hideTutorial()
            } else {
                when {
                    // The splash back ad takes precedence over the regular back ad. Both success
                    // and failure callbacks call backToMain, so the screen closes either way.
                    showSplashBackAd -> AdsManagerX.showInterstitialAd(this, AdConfigManager.VIEWER_INTENT_BACK_AD, { backToMain() }, { backToMain() })
                    showBackAd-> AdsManagerX.showInterstitialAd(this, AdConfigManager.VIEWER_BACK_AD, { backToMain() }, { backToMain() })
                    else -> {backToMain()}
                }
            }
        }
    }

    fun hideTutorial() {
        binding.apply {
            tutorialLayout.apply {
                mainLayout.layoutTransition = LayoutTransition()
                setTutorialVisible(
                    false,
                    root,
                    tutorialDialogue
                )
            }

        }
    }

    override fun onCreateDialog(id: Int): Dialog {
        // This throws if no control exists, for example after dispose has cleared mainControl.
        return mainControl!!.getDialog(this, id)
    }

    override fun onDestroy() {
        logError("DocViewerBaseActivity onDestroy")
        adsInitialized = false
        // The pending job that shows the thumbnail strip is cancelled so it cannot touch views
        // after destruction.
        job?.cancel()
        job = null

        clearTempDir("temp_dir_word_pages")
        // The lazy scroll handle is torn down only for file types that used it. Touching it for
        // other types would build it just to destroy it.
        if(file?.fileType?.toFileTypeCode() != 2 && file?.fileType?.toFileTypeCode() != 1) {
            wordScrollHandle.destroyLayout()
        }
        layoutAnimator?.let {
            it.cancel()
            it.removeAllUpdateListeners()
        }
        layoutAnimator = null
        mainControl?.let {
            it.dispose()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes through the same path as the toolbar button; other keys (volume and the rest)
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedClicked()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The new document's pages replace the open one's.
        pageCount = 1
        readerViewModel.pageslist.clear()
        handleIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedClicked()
        return true
    }

    @Suppress("DeprecatedCall")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The stored fullScreenView state is reapplied on every focus change, so toolbar,
        // thumbnails and system bars match it again.
        try {
            if (isFinishing || isDestroyed) {
                return
            }
            binding.apply {
                if (readerViewModel.fullScreenView) {
                    toolbar.isVisible = false
                    bottomPages.isVisible = false
                    hideSystemBars(window, root)
                    tvPageCount.setTextLineBreakEnabled(true)
                }else{
                    toolbar.isVisible = true
                    bottomPages.isVisible = readerViewModel.pageslist.isNotEmpty()
                    showSystemBars(window, root)
                    tvPageCount.setTextLineBreakEnabled(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Rapid repeat taps are dropped before any branch runs.
        if (!isThrottleElapsed()) return
        binding.apply {
            when (view) {
                ivBack -> {
                    onBackPressedClicked()
                }
                tutorialLayout.btnOk -> {
                    readerViewModel.updateShowTutorial()
                    hideTutorial()
                }
                ivOrientation -> {
                    // The flag is flipped first, and the new value selects the locked orientation.
                    // onConfigurationChanged reads this lock to decide whether to follow the
                    // device.
                    readerViewModel.isViewOrientationLandscape = !readerViewModel.isViewOrientationLandscape
                    if(readerViewModel.isViewOrientationLandscape){
                        file?.let {
                            this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "HORIZONTAL_SCREEN")
                        }
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }else{
                        file?.let {
                            this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "VERTICAL_SCREEN")
                        }
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    updateOrientationButton()
                }
                ivShare -> {
                    file?.let {
                        this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "SHARE_PRESS")
                    }
                    file?.let { shareFile(it.filePath) }
                }
                ivMenu -> {
                    file?.let {
                        this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_PRESS")
                    }
                    file?.let { item ->
                        showMenuSheet(this@DocViewerBaseActivity, item, item.fileType, pageCount, object : OnMenuItemClickListener {
                            override fun onMenuItemClick(menu: Menus?) {
                                menu?.filesModel?.let { filesModel ->
                                    when (menu?.typeClick) {
                                        MenusClicks.JUMP_TO_PAGE -> {
                                            file?.let {
                                                this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_JUMP_TO_PRESS")
                                            }
                                            showJumpToPageSheet(this@DocViewerBaseActivity, pageCount)
                                        }
                                        MenusClicks.DELETE -> {
                                            file?.let {
                                                this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_DELETE_PRESS")
                                            }
                                            showDeleteConfirmSheet(this@DocViewerBaseActivity, filesModel)
                                        }
                                        MenusClicks.RENAME -> {
                                            file?.let {
                                                this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_RENAME_PRESS")
                                            }
                                            showRenameSheet(this@DocViewerBaseActivity, filesModel)
                                        }
                                        MenusClicks.DETAILS -> {
                                            file?.let {
                                                this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_DETAIL_PRESS")
                                            }
                                            showDetailSheet(this@DocViewerBaseActivity, filesModel)
                                        }
                                        MenusClicks.SHARE -> {
                                            file?.let {
                                                this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_SHARE_PRESS")
                                            }
                                            shareFile(filesModel.filePath)
                                        }
                                        MenusClicks.SHORTCUT -> {
                                            file?.let {
                                                this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_SHORTCUT_PRESS")
                                            }
                                            if (!isFileShortcutPinned(filesModel)) {
                                                createFileShortcut(this@DocViewerBaseActivity, filesModel, "")
                                            } else {
                                                showYellowToast(R.string.file_shortcut_already_exists)
                                            }
                                        }
                                        MenusClicks.FAVOURITE -> {
                                            file?.let {
                                                // isFavourite == 0L means not yet a favourite. The
                                                // event and toast are chosen from the value before
                                                // updateFav runs, since filesModel itself is not
                                                // changed here.
                                                if (filesModel.isFavourite == 0L) {
                                                    this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_ADD_FAV_PRESS")
                                                } else {
                                                    this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "MENU_REMOVE_FAV_PRESS")
                                                }
                                            }
                                            deviceFilesViewModel.updateFav(filesModel.id, filesModel.isFavourite)
                                            if (filesModel.isFavourite == 0L) {
                                                showYellowToast(R.string.toast_bookmark_added)
                                            } else {
                                                ToastHelper.show(
                                                    this@DocViewerBaseActivity,
                                                    R.string.toast_bookmark_remove,
                                                    R.color.bg_toast_black,
                                                    ""
                                                )
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }
                            }
                        })
                    }
                }
                ivDarkMode -> {
                    if(!readerViewModel.isDarkReadingMode){
                        file?.let {
                            this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "DARK_MODE")
                        }
                    }
                    else{
                        file?.let {
                            this@DocViewerBaseActivity.logViewerEvent(it.fileExtension, "LIGHT_MODE")
                        }
                    }
                    // The control receives the dark flag only when it is built, in
                    // initializeControl. The activity is therefore recreated after 300 ms to apply
                    // the new mode.
                    readerViewModel.setPdfDarkMode(!readerViewModel.isDarkReadingMode)
                    postDelayedOnMainThread({
                        recreate()
                    }, 300)
                }
            }
        }
    }
}
