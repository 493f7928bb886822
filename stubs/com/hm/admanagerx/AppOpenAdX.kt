// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// an app open placement; it shows its ad when the app comes to the front, and no ad ever loads here.
package com.hm.admanagerx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class AppOpenAdX(val adConfig: AdConfig) {
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START && AdsManagerX.isResumeAdEnabled) {
            logAd("APP_OPEN_AD no ad to show")
        }
    }
}
