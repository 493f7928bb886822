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
        mAdConfigManager = adConfigManager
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
        // Nothing is shown until an ad has loaded, and none ever does here.
        if (container == null || nativeAd == null) return
    }
}
