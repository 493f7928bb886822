// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// the checks and helpers the app calls. The premium state is the app's own, kept in its DataStore.
package com.hm.admanagerx

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys

private const val TAG = "AdsManagerX"

/** Reads "premium_user" from the DataStore file the app writes it to (DataStoreManager's "PdfReaderLite"). */
fun Context.isPremiumUser(): Boolean {
    val file = preferencesDataStoreFile("PdfReaderLite")
    if (!file.exists()) return false
    val preferences = file.inputStream().use { PreferencesProto.PreferenceMap.parseFrom(it) }.preferencesMap
    return preferences[DataStoreKeys.premiumUser.name]?.boolean ?: false
}

fun Context.isAdFree(): Boolean = isPremiumUser()

fun isAdsRemoved(context: Context): Boolean = context.isPremiumUser()

@Suppress("DEPRECATION")
fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

fun canShowAds(context: Context): Boolean = !AdsManagerX.adsDisabled && context.isNetworkConnected()

fun canLoadAds(context: Context): Boolean = canShowAds(context)

fun Context.isEligibleToShowAd(): Boolean = canShowAds(this)

fun isAdsFlowAllowed(context: Context): Boolean = !AdsManagerX.adsDisabled && !context.isPremiumUser()

/** Without a network there is no consent form and no ad, so the ads flow is skipped. */
fun isAdsFlowSkipped(context: Context): Boolean = !context.isNetworkConnected()

fun onAdsInitialized() {
    logAd("ads initialised")
}

/** Empties the ad container when its lifecycle ends. */
fun bindToLifecycle(container: FrameLayout?, lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) container?.removeAllViews()
    })
}

/** A value set on the returned LiveData reaches callback while lifecycleOwner is started. */
fun <T> lifecycleLiveData(lifecycleOwner: LifecycleOwner, callback: (T) -> Unit): MutableLiveData<T> =
    MutableLiveData<T>().apply { observe(lifecycleOwner) { callback(it) } }

fun shouldSkipLoadingView(application: Application, adConfig: AdConfig): Boolean =
    !application.isNetworkConnected()

fun showLoadingLayout(application: Application, container: FrameLayout, layoutRes: Int) {
    if (layoutRes == 0) return
    container.removeAllViews()
    LayoutInflater.from(container.context).inflate(layoutRes, container, true)
}

fun resolveAdUnitId(context: Context, adId: String): String = adId

fun logAd(message: String) {
    if (AdsManagerX.isLoggingEnabled) Log.d(TAG, message)
}

fun logAdWithTag(message: String, tag: String) {
    if (AdsManagerX.isLoggingEnabled) Log.d(tag, message)
}

fun logAdEvent(context: Context, event: String) {
    logAd("event $event")
}
