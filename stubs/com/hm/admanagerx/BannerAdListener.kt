// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// reports a banner's load result to its loader.
package com.hm.admanagerx

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val loader: BannerAdsLoaderX,
    private val adConfigManager: AdConfigManager
) : AdListener() {
    override fun onAdLoaded() {
        loader.isAdLoaded = true
        loader.adLoadedLiveData?.value = loader.adView
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.isAdLoaded = false
        logAdWithTag("${adConfigManager.name}_${adConfigManager.adConfig.adType} failed: ${error.message}", loader.tag)
    }
}
