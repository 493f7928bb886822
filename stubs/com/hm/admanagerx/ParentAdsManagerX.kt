// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// the loaders kept per placement name.
package com.hm.admanagerx

import android.app.Application

abstract class ParentAdsManagerX {
    val bannerAdLoaders = HashMap<String, BannerAdsLoaderX?>()
    val nativeAdLoaders = HashMap<String, NativeAdLoaderX?>()

    abstract fun application(): Application
}
