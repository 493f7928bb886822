package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import com.syneza.base.extension.hide
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.adsInitialized
import com.syneza.pdf.reader.lite.databinding.ActivityHtmlViewverBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.enums.MenusClicks
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.OnMenuItemClickListener
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.utils.commonUtils.createFileShortcut
import com.syneza.pdf.reader.lite.utils.commonUtils.isFileShortcutPinned
import com.syneza.pdf.reader.lite.utils.extensions.hideSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.showSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.showDeleteConfirmSheet
import com.syneza.pdf.reader.lite.utils.extensions.showDetailSheet
import com.syneza.pdf.reader.lite.utils.extensions.showMenuSheet
import com.syneza.pdf.reader.lite.utils.extensions.showRenameSheet
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import com.syneza.pdf.reader.lite.utils.extensions.postDelayedOnMainThread
import com.syneza.pdf.reader.lite.utils.extensions.shareFile
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcherSecondary
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import com.syneza.pdf.reader.lite.utils.toast.ToastHelper
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import android.media.MediaScannerConnection
import app.dispatch2.TaggedDispatcher
import app.reader.callbacks.MediaScanListener
import com.syneza.base.extension.launchInLifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class HtmlViewerActivity :
    Hilt_HtmlViewerActivity<ActivityHtmlViewverBinding>(),
    View.OnClickListener {
    val readerViewModel: ReaderViewModel by viewModels()
    val deviceFilesViewModel: DeviceFilesViewModel by viewModels()
    var filePath: String? = null
    var currentFile: FilesModel? = null
    private var showBackAd: Boolean = false
    private var openedFromPath: Boolean = false
    private var showSplashBackAd: Boolean = false
    var started: Boolean = true


    override fun getAssets(): AssetManager = resources.assets

    override fun initViews(bag: Bundle?) {
        // This is set here and cleared in onDestroy.
        adsInitialized = true
        started = true
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The content is padded by the system bar insets, and the insets are returned
            // unconsumed.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        updateOrientationButton()
        binding.apply {
            backButton.setOnClickListener(this@HtmlViewerActivity)
            shareButton.setOnClickListener(this@HtmlViewerActivity)
            menuButton.setOnClickListener(this@HtmlViewerActivity)
            orientationButton.setOnClickListener(this@HtmlViewerActivity)
            // Returning false leaves every touch to the WebView for scrolling and zooming.
            webView.setOnTouchListener { _, _ -> false }
        }

        supportFragmentManager.setFragmentResultListener("action_listener", this) { key, result -> TaggedDispatcher(this, 28).onFragmentResult(key, result)
            try {
                toggleOrientation(true)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        launchOnMainDispatcherSecondary {
        }
        // The file's record as stored (after a scan or a rename) becomes currentFile, its name the
        // title.
        launchInLifecycleScope {
            readerViewModel.devicesFile.collect { it?.let { file -> currentFile = file; binding.titleText.text = file.fileName } }
        }

        handleIntent(intent)
        this.logViewerEvent("OTHER", "STARTED")

    }

    override fun onBackPressedClicked() {
        this.logViewerEvent("OTHER", "BACK")
        // The splash back ad takes priority over the viewer back ad. Both callbacks finish, so
        // leaving never depends on whether the ad shows.
        if (showSplashBackAd) {
            AdsManagerX.showAd(
                this,
                AdConfigManager.VIEWER_INTENT_BACK_AD,
                { finishAndReturn() },
                { finishAndReturn() }
            )
        } else if (showBackAd) {
            AdsManagerX.showAd(
                this,
                AdConfigManager.VIEWER_BACK_AD,
                { finishAndReturn() },
                { finishAndReturn() }
            )
        } else {
            finishAndReturn()
        }
    }

    override fun onClick(view: View?) {
      // Clicks that arrive before the throttle interval has passed are dropped.
      if(isThrottleElapsed().not()) return
      binding.apply {
        when(view){
            backButton->{
                onBackPressedClicked()
            }
            orientationButton->{
                toggleOrientation(true)
            }
            shareButton -> {
                this@HtmlViewerActivity.logViewerEvent("OTHER", "SHARE_PRESS")
                currentFile?.let {
                    this@HtmlViewerActivity.shareFile(
                        it.filePath
                    )
                }
            }
            menuButton -> {
                this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_PRESS")
                currentFile?.let { current ->
                showMenuSheet(this@HtmlViewerActivity, current, current.fileType, 1, object : OnMenuItemClickListener {
                    override fun onMenuItemClick(menu: Menus?) {
                        menu?.filesModel?.let { file ->
                            when (menu?.typeClick) {
                                MenusClicks.RENAME -> {
                                    this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_RENAME_PRESS")
                                    showRenameSheet(this@HtmlViewerActivity, file)
                                }

                                MenusClicks.SHARE -> {
                                    this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_SHARE_PRESS")
                                    shareFile(file.filePath)
                                }

                                MenusClicks.DELETE -> {
                                    this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_DELETE_PRESS")
                                    showDeleteConfirmSheet(this@HtmlViewerActivity, file)
                                }

                                MenusClicks.SHORTCUT -> {
                                    this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_SHORTCUT_PRESS")
                                    // A shortcut is created only when none is pinned for this
                                    // file. Otherwise the user is told it already exists.
                                    if (!isFileShortcutPinned(file)) createFileShortcut(this@HtmlViewerActivity, file, "")
                                    else showYellowToast(R.string.file_shortcut_already_exists)
                                }

                                MenusClicks.DETAILS -> {
                                    this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_DETAIL_PRESS")
                                    showDetailSheet(this@HtmlViewerActivity, file)
                                }

                                MenusClicks.FAVOURITE -> {
                                    // 0L counts as not bookmarked, so this tap adds the bookmark.
                                    // Any other value means the tap removes it.
                                    if (file.isFavourite == 0L) {
                                        this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_ADD_FAV_PRESS")
                                    }else{
                                        this@HtmlViewerActivity.logViewerEvent("OTHER", "MENU_REMOVE_FAV_PRESS")
                                    }
                                    deviceFilesViewModel.updateFav(file.id, file.isFavourite)
                                    // The toast is chosen from the same pre-tap value used for the
                                    // log above.
                                    if (file.isFavourite == 0L) {
                                        showYellowToast(R.string.toast_bookmark_added)
                                    } else {
                                        ToastHelper.show(
                                            this@HtmlViewerActivity,
                                            R.string.toast_bookmark_remove,
                                            R.color.bg_toast_black,
                                            ""
                                        )
                                    }


                                }

                                else -> {}
                            }
                        }
                    }

                })
                }

            }
        }
      }

    }

    private fun handleIntent(intent: Intent?) {
        if(intent == null) return
        // The flag is only written when the extra is present, so a later intent without it keeps
        // the earlier value.
        if(intent.hasExtra("extra_show_back_ad")) showBackAd = intent.getBooleanExtra("extra_show_back_ad",false)
        // A FilesModel in the bundle wins. The early return skips the splash back-ad flag and the
        // path and shortcut extras.
        intent.getBundleExtra("bundle")?.let{
            it.getParcelable<FilesModel>("extra_file_data")?.let { file ->
                currentFile = file
                this@HtmlViewerActivity.deviceFilesViewModel.updateRecent(
                    currentFile!!.id, System.currentTimeMillis()
                )
                filePath = currentFile!!.filePath
                loadDeviceFile(currentFile)
                setupWebView()
                return
            }
        }
        if(intent.hasExtra("extra_show_splash_back_ad")) showSplashBackAd = intent.getBooleanExtra("extra_show_splash_back_ad",false)
         // openedFromPath is set even for a blank path, which finishes at once. In this branch
         // currentFile stays null, so the title shows empty.
         intent.getStringExtra("extra_file_path")?.let {
             openedFromPath = true
            if (it.isBlank().not()) {
                // filePath is assigned before switching to Main, so setupWebView sees it.
                lifecycleScope.launch(Dispatchers.IO) {
                    filePath = it
                    withContext(Dispatchers.Main) {
                        setupWebView()
                    }
                }
                // The file's record, or a scan that makes one (MediaScanListener, variant 1).
                launchInLifecycleScope {
                    deviceFilesViewModel.getFileDtoFiles(it)?.let { file -> currentFile = file; loadDeviceFile(file); setupWebView() }
                        ?: MediaScannerConnection.scanFile(applicationContext, arrayOf(it), null, MediaScanListener(this@HtmlViewerActivity, File(it), 1))
                }
            } else finishWithMessage("path is blank")
        } ?: run {
               if(this.intent?.getBooleanExtra("FROM_EXTERNAL_SHORTCUT", false) == true) {
                   this.intent.getParcelableExtra<FilesModel>("PDF_MODEL")?.let {
                       currentFile = it
                       filePath = it.filePath ?: ""
                       binding.titleText.text = it.fileName
                       binding.titleText.isSelected = true
                       loadDeviceFile(currentFile)
                       setupWebView()
                   } ?: finishWithMessage("no source found from shortcut")
               } else finishWithMessage("null uri")
        }


    }

    fun setupWebView() {
        if (filePath == null) return
        binding.apply {
            titleText.text = currentFile?.fileName ?: ""
            titleText.isSelected = true
            val absolutePath = filePath
            val url = absolutePath?.let {
                // The authority must match the provider declared in the manifest. A file outside
                // the provider's configured paths makes getUriForFile throw.
                FileProvider.getUriForFile(
                 this@HtmlViewerActivity,
                    "all.documentreader.office.viewer.pdf.filereader.provider", File(it)
                )
            }

                webView.apply {
                    settings.apply {
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        builtInZoomControls = true
                        displayZoomControls = false
                        allowFileAccess = false
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false
                        allowContentAccess = true
                    }
                    // Both page callbacks are no-ops here.
                    webViewClient = MyWebClient(this@HtmlViewerActivity,
                        {},
                        {})

                    // url is only null when filePath is null, and that case already returned at
                    // the top.
                    if (filePath != null) {
                        loadUrl(url.toString())
                    }
                }
            // Exception and Error are both logged, so a failed dark-mode setup leaves the already
            // loaded page in place.
            try {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        // An undefined night mode is treated as light, so forced dark stays off.
                        Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                            WebSettingsCompat.setForceDark(
                                binding.webView.settings,
                                WebSettingsCompat.FORCE_DARK_OFF
                            )
                        }

                        Configuration.UI_MODE_NIGHT_YES -> {
                            WebSettingsCompat.setForceDark(
                                binding.webView.settings,
                                WebSettingsCompat.FORCE_DARK_ON
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            } catch (e: Error) {
                Timber.e(e)
            }
        }
    }

    private fun loadDeviceFile(currentFile: FilesModel?) {
        currentFile?.let { file ->
            readerViewModel.getDeviceFileById(file.id)
        }
    }

    /**
     * The landscape icon and rotation are applied after 1000 ms. The portrait icon is set at once.
     */
    fun updateOrientationButton() {
        if (readerViewModel.isViewOrientationLandscape) {
            postDelayedOnMainThread({
                binding.orientationButton.rotation = 180f
                binding.orientationButton.setImageResource(R.drawable.ic_orientation2)
            }, 1000L)
        } else {
            binding.orientationButton.setImageResource(R.drawable.ic_orientation1)
        }
    }

    /**
     * isViewHorizontal is flipped on every call. withChange true locks the screen to landscape or
     * portrait to match the new value. withChange false hands rotation back to the user.
     */
    fun toggleOrientation(withChange: Boolean) {
        readerViewModel.apply {
            isViewHorizontal = !isViewHorizontal
            // The button is refreshed both before and after the new orientation is requested.
            updateOrientationButton()
            var or: Int
            if (withChange) {
                or = if (isViewHorizontal) {
                    this@HtmlViewerActivity.logViewerEvent("OTHER", "HORIZONTAL_SCREEN")
                    SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    this@HtmlViewerActivity.logViewerEvent("OTHER", "VERTICAL_SCREEN")
                    SCREEN_ORIENTATION_PORTRAIT
                }
            } else {
                or = SCREEN_ORIENTATION_USER
            }
            this@HtmlViewerActivity.requestedOrientation = or
            updateOrientationButton()
        }
    }

    /**
     * The view model's isViewHorizontal is set and then flipped by toggleOrientation(false).
     * Rotating to landscape sets it false, the flip makes it true, and the activity is left on
     * SCREEN_ORIENTATION_USER. This runs only while orientation is not locked to portrait or
     * landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        readerViewModel.isConfigurationChanged = true
        if (requestedOrientation != SCREEN_ORIENTATION_PORTRAIT && requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE) {
            readerViewModel.isViewHorizontal = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
            toggleOrientation(false)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        adsInitialized = false
    }

    /**
     * This WebView client serves "/public/" requests from internal storage and sends main-frame
     * links to an external ACTION_VIEW handler.
     */
    class MyWebClient(
        context: Context,
        private val pageStartedCallback: () -> Unit,
        private val pageFinishedCallback: () -> Unit
    ) : WebViewClientCompat() {
        /**
         * This maps the "/public/" URL path to the app's private files/public directory.
         */
        private val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(
                "/public/",
                WebViewAssetLoader.InternalStoragePathHandler(
                    context,
                    File(context.filesDir, "public")
                )
            )
            .build()

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            pageFinishedCallback()
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageStartedCallback()
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return assetLoader.shouldInterceptRequest(request.url)
        }

        // Main-frame navigations are handed to an external app instead of loading in place
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return if (request.isForMainFrame) {
                try {
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW, request.url)
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // The result is true even when no app could take the link, so the WebView keeps
                // the current page instead of navigating.
                true
            } else {
                // Subframe requests return false so they load inside the page.
                false
            }
        }
    }

    private fun finishAndReturn() {
        // Launches from a shortcut or a raw path start MainActivity before finishing. Bundle
        // launches only finish.
        val fromShortcut = intent?.getBooleanExtra("FROM_EXTERNAL_SHORTCUT", false) ?: false
        if(fromShortcut || openedFromPath) startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    fun finishWithMessage(message: String) {
        Log.e("checkOpenWithOrShareIntent","finish activity from ${message}")
        finish()
    }

    /**
     * A new intent goes through the same handling, and ad flags set earlier persist.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * The bars are re-applied on every focus gain so they follow the fullScreenView flag.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(readerViewModel.fullScreenView){
            hideSystemBars(window, binding.root)
            binding.toolbar.hide()
        }else{
            showSystemBars(window, binding.root)
            binding.toolbar.show()
        }
    }
}
