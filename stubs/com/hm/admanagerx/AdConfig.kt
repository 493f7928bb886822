// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// the settings of one ad placement.
package com.hm.admanagerx

import com.google.android.gms.ads.AdSize

class AdConfig(
    var adId: String = "",
    var adType: String = "",
    var bannerAdSize: AdSize? = null,
    var bannerAdLoadingLayout: Int = 0,
    var nativeAdLayout: Int = 0,
    var fullScreenAdLoadingLayout: Int = 0,
    var isAdShow: Boolean = true,
    var isShowLoadingBeforeAd: Boolean = true,
    var isAdLoadAgain: Boolean = false,
) {
    /** MyApp marks the app-level open ad with the type "app_open". */
    fun isAppOpenAdAppLevel(): Boolean = adType == "app_open"
}
