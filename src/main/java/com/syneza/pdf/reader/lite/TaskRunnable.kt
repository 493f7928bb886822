/*
 * A function object that bundles a context, an untyped payload and a task id, and runs the
 * matching ad or UI step when invoked. Each branch casts context and payload to the types it
 * expects, so the constructor arguments must match the id or invoke throws ClassCastException.
 * MyApp.initAds builds id 0 with a callback as its payload. The second constructor stores an
 * activity as payload and the app as context, which is the shape that id 1 and the default branch
 * read.
 */
package com.syneza.pdf.reader.lite

import android.content.ContextWrapper
import android.content.res.Resources
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ProcessLifecycleOwner
import com.syneza.base.extension.hide
import com.syneza.base.view.BaseActivity
import com.syneza.pdf.reader.lite.databinding.ActivityLanguageBinding
import com.syneza.pdf.reader.lite.presentation.ui.activities.ShortCutSplashActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.applyPrivacyConsent
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.utility.setLoggingEnabled

/**
 * Task ids: 0 resets all loaded ads, 1 starts the shortcut splash,
 * 2 adjusts the language screen, any other id starts the splash.
 */
class TaskRunnable : () -> Unit {
    val taskId: Int
    val context: ContextWrapper
    /**
     * Its type depends on taskId: a () -> Unit for 0, an activity for 1 and the default branch,
     * and an ActivityLanguageBinding for 2.
     */
    val payload: Any

    constructor(context: ContextWrapper, payload: Any, taskId: Int) {
        this.taskId = taskId
        this.context = context
        this.payload = payload
    }

    /**
     * The argument order differs from the first constructor, and here the activity becomes the
     * payload and the app becomes the context.
     */
    constructor(activity: BaseActivity<*>, app: MyApp, taskId: Int) {
        this.taskId = taskId
        this.payload = activity
        this.context = app
    }

    override fun invoke() {
        when (taskId) {
            0 -> {
                val app = context as MyApp
                @Suppress("UNCHECKED_CAST")
                val onReset = payload as () -> Unit
                val nativeAdLoaders = AdsManagerX.nativeAdLoaders
                // Each native ad is destroyed and its reference nulled before the map is cleared,
                // so no loader still holds a destroyed ad.
                nativeAdLoaders.entries.forEach { entry ->
                    entry.value?.apply {
                        nativeAd?.destroy()
                        nativeAd = null
                    }
                }
                nativeAdLoaders.clear()
                val bannerAdLoaders = AdsManagerX.bannerAdLoaders
                bannerAdLoaders.entries.forEach { entry ->
                    entry.value?.apply {
                        adView?.destroy()
                    }
                }
                bannerAdLoaders.clear()
                // These two maps are cleared without any per-entry cleanup.
                AdsManagerX.adLoaders.clear()
                AdsManagerX.loadingAds.clear()
                val appOpenAds = AdsManagerX.appOpenAds
                appOpenAds.entries.forEach { entry ->
                    entry.value?.apply {
                        // Only app-level open ads have their lifecycleObserver removed from the
                        // process lifecycle before the map is cleared.
                        if (adConfig.isAppOpenAdAppLevel()) {
                            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
                        }
                    }
                }
                appOpenAds.clear()
                app.setLoggingEnabled(false)
                // The reset finishes by marking AdsManagerX initialized and clearing
                // appOpenAdShown so initAppOpenAd can request again, and only then does it call
                // back.
                AdsManagerX.isInitialized = true
                app.appOpenAdShown = false
                onReset()
            }

            1 -> {
                val activity = payload as ShortCutSplashActivity
                val app = context as MyApp
                // Consent is applied first, then the app-level open ad is requested, and finally
                // the document is opened.
                applyPrivacyConsent(activity)
                app.initAppOpenAd()
                activity.openDocument()
            }

            2 -> {
                val activity = context as LanguageActivity
                val binding = payload as ActivityLanguageBinding
                // The ad view is hidden and the container gets a fixed bottom margin in its place.
                activity.binding.adView.hide()
                val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
                // Converts 16 dp to pixels, so with a density of 2.75 this gives 16 × 2.75 = 44
                // px.
                params.bottomMargin = (16 * Resources.getSystem().displayMetrics.density).toInt()
                binding.container.layoutParams = params
            }

            else -> {
                // The default branch applies consent, starts the splash ad load, and then requests
                // the app-level open ad, which initAppOpenAd skips if one was already requested.
                val activity = payload as SplashActivity
                val app = context as MyApp
                Log.e("SPLASH", "initAds: 1")
                applyPrivacyConsent(activity)
                activity.loadSplashAd()
                app.initAppOpenAd()
            }
        }
    }
}
