/*
 * Runs the home screen: a tabbed pager of file-list fragments, one tab per file type, with a
 * permission layout shown in its place until storage access exists. initViews wires everything up.
 * It colours the tabs, observes file type and view type from MainViewModel, and collects device
 * files from DeviceFilesViewModel into filesList, refreshing the files toolbar through
 * setUpFilesToolBar on each update. That method counts the files of the selected type and, on the
 * first non-empty count, asks for the list banner, whose callbacks adjust padding and the tab
 * bar's top margin. Storage results arrive in onPermissionsResult, which restarts the activity on
 * a grant, and in onPermissionDismissed; on API 30+ an app-ops watch set up in initViews is
 * removed in onDestroy.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main

import all.documentreader.office.viewer.pdf.filereader.R
import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import ui.timer.AppOpsStore
import com.google.android.material.tabs.TabLayoutMediator
import com.syneza.base.extension.hasStorageAccess
import com.syneza.base.extension.show
import com.syneza.cam.scanner.free.utils.in_app.InAppUpdateEnum
import com.syneza.pdf.reader.lite.databinding.ActivityMainBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.enums.FragmentViewType
import com.syneza.pdf.reader.lite.presentation.adapters.MyPagerAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.PermissionCallback
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity
import com.syneza.pdf.reader.lite.utils.extensions.launchCollectionIn
import com.syneza.pdf.reader.lite.utils.extensions.requestStoragePermissions
import com.syneza.pdf.reader.lite.utils.extensions.showFilesSortDialog
import com.syneza.pdf.reader.lite.utils.extensions.showHomeMenuPopup
import com.syneza.pdf.reader.lite.utils.extensions.showToggleViewPopup
import com.syneza.pdf.reader.lite.utils.extensions.STORAGE_PERMISSION_REQUEST_CODE
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.AppOpsManagerUtil
import com.syneza.pdf.reader.lite.utils.commonUtils.Utils
import com.syneza.pdf.reader.lite.utils.extensions.clearTempDir
import com.syneza.pdf.reader.lite.utils.extensions.containsIgnoreCase
import com.syneza.pdf.reader.lite.utils.extensions.dpToPx
import com.syneza.pdf.reader.lite.utils.extensions.getInAppUpdateType
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycle
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcher
import com.syneza.pdf.reader.lite.utils.extensions.launchWithActivityScope
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.postDelayedOnMainThread
import com.syneza.pdf.reader.lite.utils.extensions.setOnDebouncedClickListener
import com.syneza.pdf.reader.lite.utils.extensions.setStatusBarColor2
import com.syneza.pdf.reader.lite.utils.extensions.showRatingSheet
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtil
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.utility.setLoggingEnabled
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.listeners.BannerLayoutListener
import app.listeners.MainActivityObserver
import app.listeners.MainTabsListener

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(),
    PermissionCallback {

    /**
     * Read once in initViews and used only to decide whether to ask for the notification
     * permission.
     */
    private var ravSessionCount: Int = 0
    /**
     * Home layout index: 0 is list, 1 is stack and any other value is arc, as mapped when the
     * fragments are built. It comes from the stored preference and the selectedViewType observer.
     * setUpFilesToolBar and the sort dialog read it.
     */
    var viewTypeIndex: Int = 0
    /**
     * Mirrors viewModel.fileType, which follows the selected tab. setUpFilesToolBar maps it
     * through Utils.toFileType to filter filesList.
     */
    var selectedFileTypeIndex: Int = 0
    val viewModel by viewModels<MainViewModel>()
    private val readerViewModel by viewModels<ReaderViewModel>()
    private val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()
    val deviceFilesViewModel by viewModels< DeviceFilesViewModel>()
    /**
     * Latest device file list, replaced by a new ArrayList on each emission of devicesFiles rather
     * than edited in place.
     */
    private var filesList = ArrayList<FilesModel>()
    /**
     * Count of files matching the selected type, written by setUpFilesToolBar.
     */
    var filesListSize: Int = 0
    /**
     * Shown as "n /" in the stack and arc layouts; nothing in this class assigns it.
     */
    var currentFileIndex: Int = 0
    /**
     * Makes setUpFilesToolBar request the banner only on the first non-empty count; later counts
     * only re-apply padding. initViews sets it again, so a recreated activity requests the banner
     * once more.
     */
    private var isFirstLoad = true
    /**
     * Banner container height in px, recorded by updateAdConstraints and zeroed by resetAdLayout;
     * getTopOffset adds it to the tab bar height.
     */
    var adHeight =0
    /** What the home menu's Rate us row does: the key handler showHomeMenuPopup was given. */
    var onHomeMenuKey: (String) -> Unit = {}
    /**
     * True for 2000 ms after a first back press by a user who has already rated.
     */
    private var backPressedOnce = false
    /**
     * Set in onResume and cleared in onStop; the deep-link coroutine in initViews checks it after
     * its delay.
     */
    @get:JvmName("isScreenResumed")
    var isResumed = false



    override fun initViews(savedInstanceState: Bundle?) {
        isFirstLoad = true
        // Empties these two temp directories on every start of the screen.
        clearTempDir("temp_dir_pdf_pages")
        clearTempDir("temp_dir_word_pages")
        // permission layout
        binding.permissionLayout.apply {

            // On API 30+ the text asks for file access, on older versions for storage access,
            // matching the permission each version requests.
            titlePermission.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    R.string.files_access_permission
                } else {
                    R.string.storage_access_permission
                }
            )
            msgPermission.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    R.string.msg_permission
                } else {
                    R.string.storage_access_permission_desc
                }
            )
        }


        viewModel.getIsRatedFromDataStore()
        setStatusBarColor2(R.color.color_toolbar_main)
        readerViewModel.loadPdfConfigurationFromDataStore()

        ravSessionCount = viewModel.getSessionCount_2()

        // Ask for notification permission on the 2nd and 4th session, then on every third one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isNotificationPermissionGiven = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (!isNotificationPermissionGiven) {
                // Only reached on API 33+ with notifications off. Examples: count 7 gives (7 − 4)
                // % 3 = 0, so the permission is asked; count 5 gives 1, so only updateSessionCount
                // runs. Counts 1 and 3 also just bump the count.
                when (ravSessionCount) {
                    2 -> {
                        requestNotificationPermission()
                    }

                    4 -> {
                        requestNotificationPermission()
                    }

                    else -> {
                        if ((ravSessionCount > 4) && (((ravSessionCount - 4) % 3) == 0)) {
                            requestNotificationPermission()
                        } else {
                            viewModel.updateSessionCount()
                        }
                    }
                }
            }
        }


        val viewPager2: ViewPager2 = binding.viewPager2
        val tabLayout = binding.tabLayout

        val unselectedTabColor =
            ContextCompat.getColor(
                this@MainActivity,
                R.color.unselected_tab_text_color
            )
        // The stored view index picks the fragment layout; any value other than 0 or 1 gives Arc.
        viewTypeIndex = viewModel.getMainScreenSelectedView()
        val fragmentList = Utils.createTabFragments(
            when (viewTypeIndex) {
                0 -> FragmentViewType.List
                1 -> FragmentViewType.Stack
                else -> FragmentViewType.Arc
            }
        )
        viewPager2.adapter = MyPagerAdapter(this@MainActivity, fragmentList)

       // Swiping between tabs works only in list view; in the other layouts tabs change only
       // through the tab bar.
       viewPager2.isUserInputEnabled = viewTypeIndex == 0
        // A limit of one less than the page count keeps every page alive from any position. For
        // example, 7 tabs give a limit of 6, so all pages stay created even from the first or last
        // tab.
        viewPager2.offscreenPageLimit = fragmentList.size - 1

        TabLayoutMediator(
            tabLayout, viewPager2,
            MainTabsListener(this@MainActivity)
        ).attach()

        // Position 0 and any unknown position use the "all" colours, while 1 to 6 use the PDF,
        // Word, Excel, PowerPoint, text and other colours. The text, indicator and ripple all take
        // that colour. Pushing the position to setFileType then drives the fileType observers.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val color = ContextCompat.getColor(
                    this@MainActivity, when (position) {
                        1 -> R.color.colorPdf1Handle
                        2 -> R.color.colorWordHandle
                        3 -> R.color.colorExcelHandle
                        4 -> R.color.colorPowerPointHandle
                        5 -> R.color.colorTextHandle
                        6 -> R.color.colorOtherHandle
                        else -> R.color.colorAllHandle
                    }
                )

                val rippleColor = ContextCompat.getColor(
                    this@MainActivity, when (position) {
                        1 -> R.color.colorPdf1HandleRipple
                        2 -> R.color.colorWordHandleRipple
                        3 -> R.color.colorExcelHandleRipple
                        4 -> R.color.colorPowerPointHandleRipple
                        5 -> R.color.colorTextHandleRipple
                        6 -> R.color.colorOtherHandleRipple
                        else -> R.color.colorAllHandleRipple
                    }
                )

                binding.tabLayout.setTabTextColors(unselectedTabColor, color)
                binding.tabLayout.setSelectedTabIndicatorColor(color)
                binding.tabLayout.tabRippleColor = ColorStateList.valueOf(rippleColor)
                viewModel.setFileType(position)

            }
        })

        // distinctUntilChanged stops a rescan when the same type is emitted again. The rescan
        // starts before selectedFileTypeIndex is updated.
        viewModel.fileType.distinctUntilChanged().observe(this) { pref ->

            deviceFilesViewModel.startScanning()
            selectedFileTypeIndex = pref
        }

        viewModel.getMainScreenSelectedView()

        // Rescans only when the layout really differs from viewTypeIndex. The toolbar is refreshed
        // either way, because its content depends on the view type.
        viewModel.selectedViewType.distinctUntilChanged().observe(this) { viewType ->
            if (viewTypeIndex != viewType) {
                deviceFilesViewModel.startScanning()
                viewTypeIndex = viewType
            }
            setUpFilesToolBar()
        }

        // Paired with stopObservingFiles in onDestroy and restarted in onPermissionDismissed.
        viewModel.startObservingFiles()

        launchInLifecycle(Dispatchers.Main) {
            // Each emission replaces filesList, recounts the toolbar for the selected type and
            // hands the same data to MainViewModel.
            deviceFilesViewModel.devicesFiles.launchCollectionIn(this@MainActivity) { response ->
                filesList = ArrayList(response.data)
                setUpFilesToolBar()
                // Also update shared ViewModel
                viewModel.updateFilesList(response.data)
            }
        }


        viewModel.fileType.distinctUntilChanged().observe(this, MainActivityObserver(this, 2))


        // Fragment results posted under "action_listener" are handled by MainTabsListener for the
        // life of this activity.
        supportFragmentManager.setFragmentResultListener("action_listener", this, MainTabsListener(this))

        logError("MainActivity checkStoragePermission ${hasStorageAccess()}")
        // With access, the pager shows at once; without it, the permission layout opens 200 ms
        // later.
        if (hasStorageAccess()) {
            updatePermissionLayout(true)
        } else {
            postDelayedOnMainThread({ openPermissionBottomSheet() }, 200L)

        }

        val app = this.application
        val storageListener = { onPermissionDismissed() }


        // On API 30+ without all-files access, this watches the MANAGE_EXTERNAL_STORAGE app op for
        // this package. The store is handed storageListener, which runs onPermissionDismissed.
        // Manager and store live in AppOpsManagerUtil statics, cleared in onDestroy. Any exception
        // is printed and start-up continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                if (AppOpsManagerUtil.appOpsManager == null) {
                    AppOpsManagerUtil.appOpsManager = app.getSystemService(APP_OPS_SERVICE) as AppOpsManager
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    AppOpsManagerUtil.appOpsStore = AppOpsStore(app, storageListener)
                }
                AppOpsManagerUtil.appOpsStore?.let {
                    AppOpsManagerUtil.appOpsManager?.startWatchingMode(
                        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        app.packageName,
                        it
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        val root: View = binding.flAd
        root.addOnLayoutChangeListener(BannerLayoutListener(binding, this@MainActivity))


        // Waits 500 ms and gives up if the screen is not resumed or the launch intent has no data.
        // A deferred link is checked only when that intent's data was not handled by
        // handleDeeplink.
        launchWithActivityScope {
            delay(500)

            if (!isResumed) return@launchWithActivityScope

            val uri = intent.data ?: return@launchWithActivityScope
            if (this@MainActivity.handleDeeplink(uri)) return@launchWithActivityScope

            val pendingUri = DeepLinkManager.checkForDeferredDeeplink(this@MainActivity)
            if (pendingUri != null) {
                this@MainActivity.handleDeeplink(pendingUri)
            }
        }



        binding.toolbarMain.search.setOnDebouncedClickListener {
            logError("MainActivity search ${binding.viewPager2.currentItem}")
            MainActivityObserver(this@MainActivity, 3)(null)
        }

        // The chosen index is saved and read back. The selectedViewType observer then rescans and
        // refreshes the toolbar.
        binding.toolbarMain.toggleView.setOnDebouncedClickListener {
            showToggleViewPopup(
                this@MainActivity, viewTypeIndex,
                onToggleItemClick = {
                    logError("toggleViewMenu.setOnMenuItemClickListener $it")
                    viewModel.setMainScreenSelectedView(it)
                    viewTypeIndex = viewModel.getMainScreenSelectedView()
                },
            )
        }
        // Settings opens SettingActivity. Rate us logs an event and shows the rating sheet. Other
        // keys do nothing.
        binding.toolbarMain.menu.setOnDebouncedClickListener {
            showHomeMenuPopup(this@MainActivity) {
                when (it) {
                    Constant.key_settings -> {
                        Intent(this@MainActivity, SettingActivity::class.java).apply {
                            startActivity(this)
                        }
                    }

                    Constant.key_rate_us -> {
                        FirebaseEventsKey.logFirebase(
                            this@MainActivity,
                            "home_rate_us",
                            "Event is triggered when the Rate Us dialog is shown when navigated from Menu."

                        )
                        showRatingSheet(true)
                    }


                }

            }
        }


        // The sort dialog receives the current layout index.
        binding.toolbarFiles.ivSort.setOnDebouncedClickListener {
            logError(
                "MainActivity setUpFilesToolBar Clicked ${binding.toolbarFiles.ivSort.isEnabled}"
            )
            showFilesSortDialog(viewTypeIndex)
        }

        binding.permissionLayout.btnAllow.setOnDebouncedClickListener {
            FirebaseEventsKey.logFirebase(
                this@MainActivity,
                "file_perm_allow_press",
                "The event is triggered when the user presses the Allow button on the file permission request."

            )
            requestStoragePermissions(this@MainActivity, this)
        }
        // The flexible update check runs only when the configured update type contains the
        // FLEXIBLE value, ignoring case. Download tracking is always registered and is
        // unregistered in onDestroy.
        if (getInAppUpdateType().containsIgnoreCase(listOf(InAppUpdateEnum.FLEXIBLE.value))) {
            InAppUpdateUtil.checkForUpdate(
                this,
                binding.root,
                2,
                InAppUpdateEnum.FLEXIBLE.value,
                remoteConfigViewModel,
                activityResultLauncher
            )
        }
        InAppUpdateUtil.trackUpdateDownload(this, binding.root)


        FirebaseEventsKey.logFirebase(
            this@MainActivity,
            "home_shown",
            "The event is triggered when the home screen is displayed to the user."

        )

    }



    /**
     * Logs one fixed event; isGranted does not change what is logged.
     */
    fun logStoragePermissionEvent(isGranted: Boolean) {
        FirebaseEventsKey.logFirebase(
            this@MainActivity,
            "file_perm_main_allow_press",
            "The event is triggered when the user grants file permissions from the main permission request screen."

        )

    }

    /**
     * Request code 1001 is matched in onRequestPermissionsResult.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For 1001, an empty result, as when the dialog is cancelled, counts as a denial and bumps
        // the session count. For storage, every entry must be granted and an empty array counts as
        // denied.
        when (requestCode) {
            1001 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Log.d("NotificationPermission", "Permission granted")
                } else {
                    viewModel.updateSessionCount()
                    Log.d("NotificationPermission", "Permission denied")
                }
            }

            STORAGE_PERMISSION_REQUEST_CODE -> {
                onPermissionsResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            }
        }
    }

    /**
     * True means storage access is available: the permission layout is hidden and the pager shown,
     * while false does the reverse. The same flag goes to the view model and to setLoggingEnabled.
     */
    fun updatePermissionLayout(isShowPermissionLayout: Boolean) {
        logError("MainActivity isShowPermissionLayout ${!isShowPermissionLayout}")

        binding.permissionLayout.root.show(!isShowPermissionLayout)
        binding.viewPager2.show(isShowPermissionLayout)
        viewModel.setPermissionStatus(isShowPermissionLayout)
        setLoggingEnabled(isShowPermissionLayout)
    }

    /**
     * Shows the permission layout and hides the pager. A failure is only logged.
     */
    fun openPermissionBottomSheet() {
        try {
            FirebaseEventsKey.logFirebase(
                this,
                "file_perm_shown",
                "The event is triggered when the file permission request screen is shown."

            )
            logError("openPermissionBottomSheet permissionDialogueShown")
            binding.permissionLayout.root.show()
            binding.viewPager2.show(false)
        } catch (e: Exception) {
            logError("openPermissionBottomSheet permissionDialogueShown ${e.message}")
        }

    }

    /**
     * Same path as the Allow button in the permission layout: log, then request storage
     * permissions.
     */
    override fun onAllowClick() {
        FirebaseEventsKey.logFirebase(
            this,
            "file_perm_allow_press",
            "The event is triggered when the user presses the Allow button on the file permission request."

        )
        requestStoragePermissions(this, this)
    }

    override fun onAttached() = Unit

    /**
     * Called when the permission sheet is dismissed and by the app-ops watcher. It rechecks access
     * itself rather than relying on the caller.
     */
    override fun onPermissionDismissed() {
        if (hasStorageAccess()) {
            updatePermissionLayout(true)
            // Access granted while the screen is open: scan, and watch the storage again now that it can be read.
            deviceFilesViewModel.startScanning()
            viewModel.stopObservingFiles()
            viewModel.startObservingFiles()
        } else {
            updatePermissionLayout(false)
        }
    }

    /**
     * On a grant, it relaunches MainActivity with NEW_TASK and CLEAR_TASK and finishes this
     * instance, so initViews runs again with access. A denial shows the permission layout.
     */
    override fun onPermissionsResult(isGranted: Boolean) {
        if (isGranted) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            updatePermissionLayout(false)
        }
    }

    /**
     * For a rated user, a first press sets the flag and shows a toast, and a second press within
     * 2000 ms turns logging off and calls finishAffinity. A user who has not rated gets the rating
     * sheet on every back press.
     */
    override fun onBackPressedClicked() {
        if (viewModel.isAlreadyRated()) {
            if (backPressedOnce) {
                setLoggingEnabled(false)
                finishAffinity()
            } else {
                backPressedOnce = true
                showYellowToast(R.string.press_back_again_to_exit)
                launchOnMainDispatcher {
                    delay(2000)
                    backPressedOnce = false
                }
            }
        } else {
            FirebaseEventsKey.logFirebase(
                this,
                "home_rate_us",
                "Event is triggered when the Rate Us dialog is shown when navigated back from home."

            )
            showRatingSheet(true)
        }

    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Resumes a flexible download only when the update type equals the FLEXIBLE value exactly.
        if (getInAppUpdateType() == InAppUpdateEnum.FLEXIBLE.value) {
            InAppUpdateUtil.resumeDownloadUpdate(this, activityResultLauncher)
        }
    }
    override fun onStop() {
        super.onStop()
        isResumed = false
    }



    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. The result is only logged.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            Log.d("InAppUpdate", "RATEUSSS result code ${result.resultCode}")
        }


    /**
     * Example: if the selected type's name is "PDF" and 3 of 5 files have fileType "pdf", size is
     * 3, since matching ignores case. "ALL" keeps the whole list, and an empty list gives 0.
     */
    fun setUpFilesToolBar() {
        val fileTypeName = Utils.toFileType(selectedFileTypeIndex).name
        val filteredFiles: List<FilesModel> = if (filesList.isEmpty()) {
            ArrayList()
        } else if (fileTypeName != "ALL") {
            filesList.filter { it.fileType.equals(fileTypeName, ignoreCase = true) }
        } else {
            filesList
        }
        val size = filteredFiles.size
        binding.toolbarFiles.apply {
            filesListSize = size
            // The first non-empty count requests the banner with its three layout callbacks. Later
            // non-empty counts re-apply padding, and an empty count collapses the padding.
            if (filesListSize > 0) {
                if (isFirstLoad) {

                    isFirstLoad = false
                    binding?.let { mainBinding ->
                        AdsManagerX.showListBanner(
                            this@MainActivity,
                            AdConfigManager.LIST_BANNER_AD,
                            mainBinding.flAd,
                            { resetAdLayout() },
                            { applyAdPadding() },
                            { updateAdConstraints() }
                        )
                    }

                } else {
                    applyAdPadding()
                }
            } else {
                resetAdLayout()
            }

            logError("setUpFilesToolBar filesCount ${size.toString()}")
            // Zero files hides the toolbar. List view shows the sort button and "N files". Other
            // layouts show "current /" and the total, and recompute the tab margin after 1000 ms.
            when (size == 0) {
                true -> {

                    root.isVisible = false

                }

                false -> {
                    when (viewTypeIndex) {
                        0 -> {
                            root.isVisible = true
                            ivSort.isVisible = true
                            tvCurrentFile.isVisible = false
                            tvTitle.text = "$filesListSize ${getString(R.string.files)}"

                        }

                        else -> {

                            postDelayedOnMainThread({ updateAdConstraints() }, 1000L)

                            root.isVisible = true
                            ivSort.isVisible = false
                            tvCurrentFile.isVisible = true

                            tvCurrentFile.text = currentFileIndex.toString() + " /"
                            tvTitle.text = filesListSize.toString()

                        }
                    }
                }
            }
        }


    }

    /**
     * Keeps the container visible with zero vertical padding and recomputes the tab margin.
     * adHeight is then forced to 0, overriding the height updateAdConstraints just stored.
     */
    fun resetAdLayout(){
        binding.flAd.apply {
            show()
            setPadding(
                paddingLeft,
                0,
                paddingRight,
                0
            )
        }
        updateAdConstraints()
        adHeight =0
    }
    /**
     * Adds 4 dp above and 8 dp below the banner, then recomputes the tab margin.
     */
    private fun applyAdPadding() {
        binding.flAd.apply {
            show()
            val paddingTopPx = 4.dpToPx()
            val paddingBottomPx = 8.dpToPx()

            setPadding(
                paddingLeft,
                paddingTopPx,
                paddingRight,
                paddingBottomPx
            )
        }
        updateAdConstraints()
    }


    /**
     * Records the container height, then clones the current constraints so that only the tab bar's
     * top margin changes. The margin is 0 when the banner container is visible and 12 dp when it
     * is hidden.
     */
    private fun updateAdConstraints() {

        adHeight = binding.flAd?.height ?: 0
        ConstraintSet().also {
            it.clone(binding.mainLayout)
            if (binding.flAd.isVisible) {
                it.setMargin(R.id.tabLayout, ConstraintSet.TOP, 0)
            } else {
                it.setMargin(R.id.tabLayout, ConstraintSet.TOP, 12.dpToPx())
            }
            it.applyTo(binding.mainLayout)
        }
    }

    /**
     * Example: a 150 px banner and a 48 px tab bar give 198; a hidden banner gives 0.
     */
    fun getTopOffset():Int {

        val offset = if(binding.flAd.isVisible){
            adHeight + binding.tabLayout.height
        }else {
            0
        }
        return offset
    }

    /**
     * Stops the app-ops watch and clears the shared statics so a later instance starts fresh. It
     * then stops file observation and unregisters the install listener before calling super.
     */
    override fun onDestroy() {
        logError("MainActivity onDestroy")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppOpsManagerUtil.appOpsStore?.let {
                AppOpsManagerUtil.appOpsManager?.stopWatchingMode(
                    it
                )
            }
            AppOpsManagerUtil.appOpsManager = null
            AppOpsManagerUtil.appOpsStore = null
        }
        viewModel.stopObservingFiles()
        InAppUpdateUtil.unregisterInstallStateUpdListener(this)

        super.onDestroy()
    }

    companion object
}
