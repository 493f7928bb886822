// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// the state of one banner placement; its AdView never fills.
package com.hm.admanagerx

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdsLoaderX(val context: Application) {
    var adView: AdView? = null
    var adSize: AdSize? = null
    var adConfig = AdConfig()
    lateinit var mAdConfigManager: AdConfigManager
    var isAdLoaded = false
    var needsReload = false
    val tag = "BannerAdsLoaderX"
    var adLoadedLiveData: MutableLiveData<Any?>? = null
    var adImpressionLiveData: MutableLiveData<Any?>? = null
    var adRequestLiveData: MutableLiveData<Any?>? = null
    var adClickLiveData: MutableLiveData<Any?>? = null
    private val requestTracker = AdRequestTracker()

    fun adRequestTracker(): AdRequestTracker = requestTracker

    fun checkAd(): AdCheckResult =
        if (canLoadAds(context) && !isAdsRemoved(context)) AdCheckResult.ReadyToGo else AdCheckResult.AdsDisabled

    /** Puts the loaded banner into the container, taking it out of any earlier one. */
    fun showAd(container: FrameLayout?) {
        val view = adView ?: return
        if (container == null || !isAdLoaded) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }
}
