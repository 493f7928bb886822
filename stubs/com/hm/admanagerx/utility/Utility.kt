// Stands in for the maker's private ads manager library (com.hm.admanagerx.utility), which cannot be had here:
// its logging switches and the flag that holds back the app open ad while the user is sent out of the app.
package com.hm.admanagerx.utility

import android.content.Context
import android.util.Log
import com.hm.admanagerx.AdsManagerX

fun enableLogs(context: Context, enabled: Boolean) {
    AdsManagerX.isLoggingEnabled = enabled
}

fun Context.setLoggingEnabled(enabled: Boolean) {
    AdsManagerX.isLoggingEnabled = enabled
}

fun logDebug(context: Context, message: String) {
    if (AdsManagerX.isLoggingEnabled) Log.d("AdsManagerX", message)
}

fun setResumeAdEnabled(context: Context, enabled: Boolean) {
    AdsManagerX.isResumeAdEnabled = enabled
}

fun Context.resetAdOpeningOnly(enabled: Boolean) {
    AdsManagerX.isResumeAdEnabled = enabled
}

fun Context.reportAppRateClick(enabled: Boolean) {
    AdsManagerX.isResumeAdEnabled = enabled
}
