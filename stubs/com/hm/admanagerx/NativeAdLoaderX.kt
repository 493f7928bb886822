// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// the state of one native placement; a request never fills.
package com.hm.admanagerx

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoaderX(val context: Application) {
    var nativeAd: NativeAd? = null
    var isAdLoaded = false
    lateinit var mAdConfigManager: AdConfigManager
    lateinit var adLoadedLiveData: MutableLiveData<Any?>
    lateinit var adImpressionLiveData: MutableLiveData<Any?>
    lateinit var adRequestLiveData: MutableLiveData<Any?>
    lateinit var adClickLiveData: MutableLiveData<Any?>
    lateinit var adDisabledLiveData: MutableLiveData<Any?>
    private val requestTracker = AdRequestTracker()

    fun loadAd(
        adConfigManager: AdConfigManager,
        adLoadedLiveData: MutableLiveData<Any?>,
        adImpressionLiveData: MutableLiveData<Any?>,
        adRequestLiveData: MutableLiveData<Any?>,
        adClickLiveData: MutableLiveData<Any?>,
        adDisabledLiveData: MutableLiveData<Any?>,
        isReload: Boolean
    ) {
        // Kept so that a reload (AdConfig.isAdLoadAgain) can send the same callbacks again.
        mAdConfigManager = adConfigManager
        this.adLoadedLiveData = adLoadedLiveData
        this.adImpressionLiveData = adImpressionLiveData
        this.adRequestLiveData = adRequestLiveData
        this.adClickLiveData = adClickLiveData
        this.adDisabledLiveData = adDisabledLiveData
        if (!canLoadAds(context) || isAdsRemoved(context)) {
            adDisabledLiveData.value = Unit
            return
        }
        if (isAdLoaded && !isReload) {
            adLoadedLiveData.value = nativeAd
            return
        }
        requestTracker.trackAdRequest()
        adRequestLiveData.value = Unit
        // No ad network answers here: the request ends without an ad.
        isAdLoaded = false
        logAd("${adConfigManager.name}_${adConfigManager.adConfig.adType} no fill")
    }

    fun showAd(container: ViewGroup?) {
        // No native ad ever loads here, so there is nothing to put into the container.
    }
}
