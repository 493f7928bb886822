/*
 * Runs the launch screen. It records first-session state and gathers ad consent, with a six-second
 * fallback if consent is slow. It then starts ad setup for eligible users, and loads and shows a
 * full-screen ad under a pausable countdown before routing on. Routing reads the launch intent: a
 * viewable or shared document URI opens the PDF, HTML or general document viewer, and anything
 * else opens the main screen. The flags splashAdLoaded, splashAdShown and isSplashAdTimerActive
 * are shared by the countdown callbacks, the lifecycle methods and showSplashAd. isConsentGathered
 * and isAdInitStarted let the consent timer and the consent listener race, so only the first of
 * them starts ad setup.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.splash

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import callbacks.AppOpenAdFailedCallback
import com.google.android.ump.FormError
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.MyApp
import com.syneza.pdf.reader.lite.TaskRunnable
import com.syneza.pdf.reader.lite.databinding.ActivitySplashBinding
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.CountDownTimerPauseAble
import com.syneza.pdf.reader.lite.utils.constants.SupportedFileTypes
import com.notifications.firebase.services.getPathFromUri
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcher
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcherSecondary
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.startFreshActivity
import com.syneza.pdf.reader.lite.utils.fileUtils.getFileType
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsConsentManagerX
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.isEligibleToShowAd
import com.hm.admanagerx.isPremiumUser
import com.hm.admanagerx.utility.enableLogs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.FileUriResolver
import app.splash.PremiumStateObserver
import app.splash.RemoteConfigCollector
import app.splash.SplashCallback

@AndroidEntryPoint
class SplashActivity :
    Hilt_SplashActivity<ActivitySplashBinding>() {

    // === Ad State Variables ===
    private var splashAdLoaded = false
    /**
     * Set when the tick path shows the ad, so onTimerFinish does not show it a second time.
     */
    private var splashAdShown = false

    private var isResumed = false
    /**
     * Records a loadSplashAd call made while not resumed, so onResume can replay it once.
     */
    private var showAdOnResume = false

    // === Timer Variables ===
    private var splashAdTimer: SplashAdTimer? = null
    /**
     * Tells onPause and onResume whether the countdown needs pausing or resuming. It is cleared
     * when the countdown shows the ad or finishes.
     */
    private var isSplashAdTimerActive = false

    // === Intent & Flow Variables ===
    var isBackAdShown = false
    var isRouteRequested = false

    // === Consent Management ===
    var isConsentGathered = false
    /**
     * Set only by the consent timeout, so a later consent callback does not run initAds again.
     */
    var isAdInitStarted = false


    // === Dependencies ===
    var consentManager: AdsConsentManagerX? = null
    /**
     * Holds the chosen ad config, the analytics event name and the event description. showSplashAd
     * reads the first element, so loadSplashAd must set it before any ad can show.
     */
    private var adEventInfo: Triple<AdConfigManager?, String, String>? = null

    /** Countdown that shows the splash ad once it is loaded, or routes on when time runs out. */
    private inner class SplashAdTimer : CountDownTimerPauseAble() {
        override fun onTimerTick(millis: Long) {
            Log.e("SPLASH", "onTick: $millis")
            // Each tick checks whether the ad has loaded. The first tick that sees it loaded
            // cancels the countdown and shows the ad at once, instead of waiting out the full
            // time.
            if (splashAdLoaded) {
                splashAdShown = true
                splashAdTimer?.cancel()
                showSplashAd(this@SplashActivity)
                isSplashAdTimerActive = false
            }
        }

        override fun onTimerFinish() {
            Log.e("SPLASH", "initSplashFlow: Ticking Finished")
            // When time runs out: with no ad loaded, routing happens straight away; with a loaded
            // but unshown ad, the ad is shown now; with an ad already shown, nothing happens here.
            when {
                !splashAdLoaded -> {
                    routeLaunchIntent()
                }

                !splashAdShown ->
                {
                    showSplashAd(this@SplashActivity)
                }

            }
            isSplashAdTimerActive = false
        }
    }

    /** Intent router that decides viewer vs main and navigates. */
    fun routeLaunchIntent() {
        // Pausing first keeps a running countdown from reaching onTimerFinish and routing or
        // showing an ad again while navigation is under way.
        splashAdTimer?.pause()

        val launchIntent = intent
        // A null intent also passes this check, then returns on the next line without navigating.
        // An ACTION_MAIN launch goes straight to the main screen.
        if (launchIntent?.action != Intent.ACTION_MAIN) {
            if (launchIntent == null) return
            val action = launchIntent.action ?: return openMainActivity()
            // For ACTION_SEND with clip data, the first clip description's MIME type replaces the
            // resolved type, falling back to it when absent. If resolveType returns null, mime
            // stays null.
            val mime = launchIntent.resolveType(contentResolver)?.let {
                if (action == Intent.ACTION_SEND && launchIntent.clipData != null)
                    launchIntent.clipData?.description?.getMimeType(0) ?: it
                else
                    it
            }
            // A VIEW whose type ends in "pdf", or is listed in SupportedFileTypes, uses the intent
            // data. A SEND takes the first clip item's URI whatever its type. Anything else gives
            // null and opens the main screen. Example: ACTION_VIEW with "application/pdf" takes
            // launchIntent.data.
            val uri: Uri? = when {
                action == Intent.ACTION_VIEW && mime?.endsWith("pdf") == true -> launchIntent.data
                action == Intent.ACTION_SEND -> launchIntent.clipData?.getItemAt(0)?.uri
                action == Intent.ACTION_VIEW &&
                        mime in SupportedFileTypes.mimeTypes -> launchIntent.data
                else -> null
            }

            try {
                if (uri != null) {
                    when {
                        // A file URI already carries a usable path. The comparison is
                        // case-sensitive, so only a lowercase "file" scheme takes this branch.
                        uri.scheme.equals("file", false) ->
                            openFileInReader(uri.path.toString())

                        else -> {
                            // On Android 11 and later, all-files access is required; earlier
                            // releases check READ_EXTERNAL_STORAGE instead.
                            val hasStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                Environment.isExternalStorageManager()
                            else
                                ContextCompat.checkSelfPermission(
                                    this,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED

                            // Without permission, or when no path comes back, the URI is handed to
                            // FileUriResolver on the IO dispatcher.
                            val filePath = if (hasStoragePermission) getPathFromUri(uri) else null
                            when {
                                filePath != null -> openFileInReader(filePath)
                                else -> lifecycleScope.launch(Dispatchers.IO) {
                                    FileUriResolver(this@SplashActivity, uri).resolve()
                                }
                            }
                        }
                    }
                } else {
                    openMainActivity()
                }
            } catch (e: Exception) {
                // Any exception thrown while choosing or opening the file falls back to the main
                // screen. The coroutine launched for FileUriResolver runs outside this try, so its
                // failures do not arrive here.
                Log.e("SPLASH", "startMainActivity: $e")
                openMainActivity()
            }
        } else {
            openMainActivity()
        }
    }

    fun initAds() {
        Log.d("TestLog", "initAdsManager")
        // Only eligible, non-premium users get ad setup. Everyone else routes at once and never
        // sees a splash ad.
        if (isEligibleToShowAd() && !this@SplashActivity.isPremiumUser()) {
            val app = application as MyApp
            Log.e("SPLASH", "initAds: 0")
            app.initAds(TaskRunnable(this@SplashActivity, app, 3))
        } else {
            Log.d("TestLog", "jumpToHome")
            routeLaunchIntent()
        }

    }

    fun loadSplashAd() {
        binding.tvContainAd.show()
        // Ad loading runs only while resumed; otherwise it is deferred through showAdOnResume.
        if (isResumed) {
            if (!isPremiumUser()) {
                // Premium users get no countdown, so nothing here shows the ad or routes on a
                // timeout for them.
                splashAdTimer = SplashAdTimer().also { it.start() }
                isSplashAdTimerActive = true
            }
            // Check if it's from an intent and first session
            val isIntent = intent?.action != Intent.ACTION_MAIN
            val isFirstSession = splashViewModel.isUserFirstSession
            
            // The launch source and first-session state pick both the ad config and the event.
            // Example: an intent launch by a returning user gives VIEWER_INTENT_AD and
            // "ru_splash_intent"; a normal first launch gives SPLASH_INTER_AD and
            // "fo_splash_normal".
            adEventInfo = when {
                isIntent && isFirstSession -> Triple(
                    AdConfigManager.SPLASH_INTER_AD,
                    "fo_splash_intent",
                    "Event triggered when the app is opened via intent during the first session."
                )
                isIntent -> Triple(
                    AdConfigManager.VIEWER_INTENT_AD,
                    "ru_splash_intent",
                    "Event triggered when the app is opened via intent by a returning user."
                )
                isFirstSession -> Triple(
                    AdConfigManager.SPLASH_INTER_AD,
                    "fo_splash_normal",
                    "Event triggered when the app is opened normally during the first session."
                )
                else -> Triple(
                    AdConfigManager.SPLASH_INTER_RETURN,
                    "ru_splash_normal",
                    "Event triggered when the app is opened normally by a returning user."
                )
            }
            FirebaseEventsKey.logFirebase(
                this, adEventInfo!!.second, adEventInfo!!.third
            )
            adEventInfo?.first?.let { adInfo ->
                adInfo.adConfig.fullScreenAdLoadingLayout = R.layout.ad_loading_view
                // Loading is tied to the process lifecycle owner rather than this activity. The
                // callbacks receive this activity to report the load result and dismissal.
                AdsManagerX.loadInterstitialAd(
                    ProcessLifecycleOwner.get(),
                    adInfo,
                    onAppOpenAdLoaded = SplashCallback(this, 0),
                    onFailedToLoadAppOpenAd = AppOpenAdFailedCallback(this, 8),
                    onAppOpenAdDismiss = SplashCallback(this, 1)
                )
            }
        } else {
            showAdOnResume = true
        }
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with NEW_TASK, followed by finish, means back from the main screen does not
        // return to the splash.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
        finish()
    }

    fun openFileInReader(filePath: String?) {
        logError("SplashActivity moveToReaderActivity")
        // A null path does nothing, and the splash stays open.
        if (filePath != null) {
            var showSplashBackAd = false

            // A back ad is preloaded only when none has been shown yet and the user is eligible
            // and not premium. The result is passed to the reader as an extra.
            if (!isBackAdShown &&
                !this@SplashActivity.isPremiumUser() &&
                isEligibleToShowAd()
            ) {
                val app = application as MyApp
                val backAdInfo = AdConfigManager.VIEWER_INTENT_BACK_AD
                backAdInfo.adConfig.fullScreenAdLoadingLayout = R.layout.ad_loading_view
                AdsManagerX.loadAd(ProcessLifecycleOwner.get(), backAdInfo)
                showSplashBackAd = true
            }

            // The file type sets both the analytics event and the target viewer. HTML has its own
            // viewer but is logged as "open_with_other".
            val fileType = getFileType(filePath)

            val analyticsEvent = when (fileType) {
                FileType.PDF -> "open_with_pdf"
                FileType.WORD -> "open_with_word"
                FileType.EXCEL -> "open_with_excel"
                FileType.PPT -> "open_with_ppt"
                FileType.TEXT -> "open_with_text"
                else -> "open_with_other"
            }

            FirebaseEventsKey.logFirebase(this, analyticsEvent, analyticsEvent)

            // PDF goes to PdfReaderActivity and HTML to HtmlViewerActivity. Every other type,
            // including WORD, EXCEL, PPT and TEXT, goes to DocViewerBaseActivity.
            when (fileType) {
                FileType.PDF -> {
                    startFreshActivity<PdfReaderActivity>(
                        "extra_file_path" to filePath,
                        "extra_show_splash_back_ad" to showSplashBackAd
                    )
                }

                FileType.HTML -> {
                    startFreshActivity<HtmlViewerActivity>(
                        "extra_file_path" to filePath,
                        "extra_show_splash_back_ad" to showSplashBackAd
                    )
                }

                else -> {
                    startFreshActivity<DocViewerBaseActivity>(
                        "extra_file_path" to filePath,
                        "extra_show_splash_back_ad" to showSplashBackAd
                    )
                }
            }
            finish()
        }
    }

    // === UI Event Handlers ===
    override fun onBackPressedClicked() = Unit

    // =================================================================================================================
    // ACTIVITY LIFECYCLE METHODS
    // =================================================================================================================

    override fun initViews(savedInstanceState: Bundle?) {
        actionBar?.hide()
        splashViewModel.apply {
            // The first-time check is read before the session is marked completed, so it reflects
            // the state from before this launch.
            isUserFirstSession = isFistTime()
            markFirstSessionCompleted()
        }
        remoteConfigViewModel.fetchRemoteConfig()
        // The session counter goes back to zero on every pass through the splash.
        MyApp.sessionCount = 0
        // Premium-state and remote-config collection run as coroutines on the main dispatcher,
        // tied to this activity.
        launchOnMainDispatcherSecondary { PremiumStateObserver(this@SplashActivity).observe() }
        launchOnMainDispatcher { RemoteConfigCollector(this@SplashActivity).collect() }
        FirebaseEventsKey.logFirebase(
            this, "splash_shown",
            "The event is triggered when the splash screen is displayed to the user."
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first.
        enableLogs(this, false)
    }

    /**
     * The viewModels delegates are lazy, so initViews can use them even though they are declared
     * below it.
     */
    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val splashViewModel by viewModels<SplashViewModel>()
    val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()


    /**
     * Registering in a property initializer happens during construction, before the activity is
     * started, as the result API requires. The result is only logged.
     */
    val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            Log.d("InAppUpdate", "result code ${result.resultCode}")
        }

    override fun onDestroy() {
        logError("SplashActivity onDestroy")
        // Cancelling and dropping the countdown stops later ticks from calling into the destroyed
        // activity.
        splashAdTimer?.cancel()
        splashAdTimer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Only an active countdown is paused, so one that has finished or been cancelled is left
        // alone.
        if (isSplashAdTimerActive) {
            splashAdTimer?.pause()   // <— pause
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // start() resumes the countdown here, and only when it was paused by onPause.
        if (isSplashAdTimerActive && splashAdTimer?.isPaused == true) {
            splashAdTimer?.start()   // <— resume
        }
        // The flag is cleared before the replay, so a deferred load runs once per resume.
        if (showAdOnResume) {
            showAdOnResume = false
            loadSplashAd()
        }
    }

    companion object {
        const val defaultValue = 0

        /**
         * Does nothing when adEventInfo or its config is null, so showing requires an earlier
         * loadSplashAd.
         */
        @JvmStatic
        fun showSplashAd(activity: SplashActivity) {
            activity.adEventInfo?.first?.let {
                AdsManagerX.showInterstitialAd(
                    activity,
                    it, SplashCallback(activity, 2), SplashCallback(activity, 3)
                )
            }
        }
    }

    /** Falls back to ad initialization when consent is not gathered in time. */
    val consentTimeoutTimer = object : CountDownTimer(6000, 1000) {
        // Six seconds after starting, ticking each second: if consent has not arrived, this marks
        // setup as started, tells consentManager it timed out, and starts ad setup itself.
        override fun onFinish() {
            if (!isConsentGathered) {
                isAdInitStarted = true
                consentManager?.consentTimedOut = true
                Log.e("SPLASH", "consent not fetched starting ad initialization")
                initAds()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            Log.e("SPLASH", "onTick: ConsentTimer $millisUntilFinished")
        }
    }

    /** Starts ad initialization once consent gathering ends, unless the timeout already did. */
    inner class ConsentGatheringListener : AdsConsentManagerX.OnConsentGatheringCompleteListener {

        override fun consentGatheringComplete() {
            // Success and failure both count as gathered and both go on to initAds, so a consent
            // form error does not block launch.
            isConsentGathered = true
            if (!isAdInitStarted) {
                Log.e("SPLASH", "consentGatheringComplete: Consent gather success starting ad initialization")
                initAds()
            }
        }

        override fun consentGatheringFailed(e: FormError) {
            isConsentGathered = true
            if (!isAdInitStarted) {
                Log.e("SPLASH", "consentGatheringFailed: Consent gather failed starting ad initialization")
                initAds()
            }
        }
    }
}
