// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here.
// No ad ever fills: each request ends as failed, each show finds no ad, and the callback that lets the
// app's flow go on (failed, dismissed, proceed) still comes.
package com.hm.admanagerx

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

object AdsManagerX : ParentAdsManagerX() {
    lateinit var application: Application
    var adsDisabled = false
    var isInitialized = false
    var isLoggingEnabled = false
    var isResumeAdEnabled = true
    val adLoaders = HashMap<String, Any?>()
    val loadingAds = HashMap<String, Boolean>()
    val appOpenAds = HashMap<String, AppOpenAdX?>()

    override fun application(): Application = application

    fun requestAppOpenAd(
        lifecycleOwner: LifecycleOwner,
        key: AdConfigManager,
        onAdLoaded: () -> Unit,
        onAdFailed: () -> Unit,
        onAdDismiss: (() -> Unit)?
    ) {
        val appOpenAd = appOpenAds.getOrPut(key.name) { AppOpenAdX(key.adConfig) }!!
        if (key.adConfig.isAppOpenAdAppLevel()) {
            lifecycleOwner.lifecycle.addObserver(appOpenAd.lifecycleObserver)
        }
        failed(key, onAdFailed)
    }

    fun loadInterstitialAd(
        lifecycleOwner: LifecycleOwner,
        key: AdConfigManager,
        onAppOpenAdLoaded: () -> Unit,
        onFailedToLoadAppOpenAd: () -> Unit,
        onAppOpenAdDismiss: () -> Unit
    ) {
        failed(key, onFailedToLoadAppOpenAd)
    }

    /** Preloads an ad to be shown later; the request fails and leaves nothing to show. */
    fun loadAd(lifecycleOwner: LifecycleOwner, key: AdConfigManager) {
        failed(key) {}
    }

    fun showInterstitialAd(activity: Activity, keyword: AdConfigManager, proceed: () -> Unit, runWithBgChange: () -> Unit) {
        logAd("${keyword.name} not shown: no ad loaded")
        proceed()
    }

    fun showAd(activity: Activity, key: AdConfigManager, onAdDismiss: () -> Unit, onAdFailed: () -> Unit) {
        logAd("${key.name} not shown: no ad loaded")
        onAdFailed()
    }

    fun isAdAvailable(key: AdConfigManager): Boolean = nativeAdLoaders[key.name]?.isAdLoaded == true

    fun showAd(key: AdConfigManager, container: FrameLayout) {
        nativeAdLoaders[key.name]?.showAd(container)
    }

    fun loadAndShowAd(
        lifecycleOwner: LifecycleOwner,
        id: AdConfigManager,
        container: FrameLayout,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null
    ) {
        failed(id) { onAdFailed?.invoke() }
    }

    fun loadNativeAd(
        activity: Activity,
        keyword: AdConfigManager,
        frameLayout: ViewGroup?,
        callback: () -> Unit,
        dismissAd: () -> Unit,
        inflateNativeAd: () -> Unit
    ) {
        failed(keyword, dismissAd)
    }

    fun showNativeAd(
        activity: Activity,
        key: AdConfigManager,
        container: ViewGroup?,
        onAdLoaded: () -> Unit,
        onAdFailedToLoad: (String) -> Unit,
        onAdDisabled: () -> Unit
    ) {
        failed(key) { onAdFailedToLoad("No fill.") }
    }

    fun loadBanner(activity: Activity, key: AdConfigManager, adContainer: FrameLayout) {
        failed(key) {}
    }

    fun showListBanner(
        activity: Activity,
        key: AdConfigManager,
        container: FrameLayout,
        onAdFailed: () -> Unit,
        onAdLoaded: () -> Unit,
        onAdImpression: () -> Unit
    ) {
        failed(key, onAdFailed)
    }

    private fun failed(key: AdConfigManager, onFailed: () -> Unit) {
        logAd("${key.name}_${key.adConfig.adType}_${key.adConfig.adId} no fill")
        onFailed()
    }
}
