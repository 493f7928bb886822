/*
 * Hilt application class that at process start initialises Firebase, attaches the billing
 * lifecycle observer to the process lifecycle, applies the saved theme and starts Adjust. Ad setup
 * is driven separately: initAds points AdsManagerX at this app and runs TaskRunnable id 0 on the
 * main thread, which clears loaded ads, resets appOpenAdShown and then calls the given callback.
 * initAppOpenAd requests the app-level open ad at most once until that reset. Hilt fills the
 * injected fields during super.onCreate, so onCreate must call it before anything uses them.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.arr.billing.BillingClientLifecycle
import com.google.firebase.FirebaseApp
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreManager
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.DeepLinkManager
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.utility.logDebug
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    // Set once the app level open ad has been requested, cleared when the ads are reset
    var appOpenAdShown = false

    /**
     * SupervisorJob stops one failed child from cancelling the others, and this scope is never
     * cancelled, so it lasts as long as the process.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initAds(onInit: () -> Unit) {
        val resetAds = TaskRunnable(this, onInit, 0)
        Log.e("SPLASH", "initAds: 0.2")
        AdsManagerX.application = this
        AdsManagerX.adsDisabled = false
        Log.e("SPLASH", "initAds: 0.3")
        // The work is launched and then switched to Main, so initAds returns at once and the
        // reset, which destroys ad views and removes lifecycle observers, runs later on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                resetAds()
            }
        }
    }

    fun initAppOpenAd() {
        logDebug(this, "APP_OPEN_AD : Init App Open Ad")
        // Later calls do nothing until TaskRunnable id 0 sets the flag back to false.
        if (!appOpenAdShown) {
            appOpenAdShown = true
            val adConfigManager = AdConfigManager.APP_LEVEL_OPEN_AD
            // The ad type is set on the APP_LEVEL_OPEN_AD config before the request reads it.
            adConfigManager.adConfig.adType = "app_open"
            AdsManagerX.requestAppOpenAd(ProcessLifecycleOwner.get(), adConfigManager, {}, {}, null)
        }
    }

    override fun onCreate() {
        super.onCreate()

        val widthPixels = resources.displayMetrics.widthPixels
        initializeFirebase()
        setAppTheme()
        initializeAdjustSDK()

    }

    private fun setAppTheme() {
        appScope.launch {
            // collectLatest keeps listening, so each later change to APP_THEME applies the night
            // mode again, and SYSTEM_DEFAULT is used when nothing is stored.
            dataStoreManager.getValue(DataStoreKeys.APP_THEME, "SYSTEM_DEFAULT").collectLatest { theme ->
                withContext(Dispatchers.Main) {
                    // Only the exact value Dark selects night mode, and any other value except
                    // SYSTEM_DEFAULT selects day mode, for example Light gives MODE_NIGHT_NO.
                    if (!theme.equals("SYSTEM_DEFAULT", ignoreCase = true)) {
                        val mode = if (theme == "Dark") {
                            AppCompatDelegate.MODE_NIGHT_YES
                        } else {
                            AppCompatDelegate.MODE_NIGHT_NO
                        }
                        AppCompatDelegate.setDefaultNightMode(mode)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }
                }
            }
        }
    }


    private fun initializeFirebase() {
        FirebaseApp.initializeApp(this)
        // The billing observer follows the whole process lifecycle, not any single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingClientLifecycle)
    }

    private fun initializeAdjustSDK() {
        val adjustToken = getString(R.string.Adjust_App_Token)
        val fbToken = getString(R.string.facebook_app_id)
        // Both tokens come from string resources, and the Facebook app id is also handed to
        // Adjust.
        val adjConfig = AdjustConfig(this, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
            setLogLevel(LogLevel.VERBOSE)
            // The link is kept for the home screen; returning true lets Adjust open it itself too.
            setOnDeferredDeeplinkResponseListener { DeepLinkManager.deferredDeeplink = it; true }
            setFbAppId(fbToken)
        }
        Adjust.initSdk(adjConfig)
        Log.d("AdjustSDK", "Adjust SDK Initialized")
    }

    companion object {
        /**
         * Process-wide counter held in the companion that starts at 0 each time the process
         * starts.
         */
        var sessionCount = 0
    }
}
