// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// the app's ad placements, each with its settings.
package com.hm.admanagerx

enum class AdConfigManager(val adConfig: AdConfig) {
    APP_LEVEL_OPEN_AD(AdConfig(adType = "app_open")),
    SPLASH_INTER_AD(AdConfig(adType = "inter")),
    SPLASH_INTER_RETURN(AdConfig(adType = "inter")),
    VIEWER_INTENT_AD(AdConfig(adType = "inter")),
    VIEWER_INTENT_BACK_AD(AdConfig(adType = "inter")),
    VIEWER_BACK_AD(AdConfig(adType = "inter")),
    VIEWER_NATIVE_AD(AdConfig(adType = "native")),
    LIST_NATIVE_1_AD(AdConfig(adType = "native")),
    LIST_NATIVE_2_AD(AdConfig(adType = "native")),
    LIST_BANNER_AD(AdConfig(adType = "banner")),
    SEARCH_BANNER_AD(AdConfig(adType = "banner")),
    LANGUAGE_NATIVE_AD(AdConfig(adType = "native")),
}
