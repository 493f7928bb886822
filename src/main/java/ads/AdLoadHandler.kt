/*
 * Starts a banner or native ad load for one configured placement when invoked, choosing the path
 * by which secondary constructor built the handler. Each path reuses the loader cached in the
 * manager under the config's name, or creates one, and may show a loading layout in the container.
 * Every caller callback is wrapped with lifecycleLiveData so its delivery is tied to the lifecycle
 * owner. The banner path builds and requests an AdView itself, while the native path hands its
 * wrappers to the loader's loadAd. Either way the loader is written back to the cache afterwards,
 * and when the config disables ads only onDisabled runs.
 */
package ads

import android.content.res.Resources
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.hm.admanagerx.AdCheckResult
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.BannerAdListener
import com.hm.admanagerx.BannerAdsLoaderX
import com.hm.admanagerx.NativeAdLoaderX
import com.hm.admanagerx.ParentAdsManagerX
import com.hm.admanagerx.bindToLifecycle
import com.hm.admanagerx.lifecycleLiveData
import com.hm.admanagerx.logAd
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.logAdWithTag
import com.hm.admanagerx.resolveAdUnitId
import com.hm.admanagerx.shouldSkipLoadingView
import com.hm.admanagerx.showLoadingLayout
import callbacks.IndexedCallback
import app.listeners.FileActionCallback
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch in invoke: 0 runs the banner path and any other value runs the native
 * path; it is fixed by the secondary constructor used.
 */
class AdLoadHandler private constructor(
    private val kind: Int,
    private val adConfigManager: AdConfigManager,
    private val onDisabled: (() -> Unit)?,
    private val adsManager: ParentAdsManagerX,
    private val container: FrameLayout?,
    private val lifecycleOwner: LifecycleOwner,
    private val onAdLoaded: (() -> Unit)?,
    private val onImpression: ((Any?) -> Unit)?,
    private val onRequest: (() -> Unit)?,
    private val onClick: (() -> Unit)?
) : Function1<Unit, Unit> {

    /**
     * Banner variant. It takes container before adsManager.
     */
    constructor(
        adConfigManager: AdConfigManager,
        onDisabled: (() -> Unit)?,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        adsManager: ParentAdsManagerX,
        onAdLoaded: (() -> Unit)?,
        onImpression: ((Any?) -> Unit)?,
        onRequest: (() -> Unit)?,
        onClick: (() -> Unit)?
    ) : this(
        0, adConfigManager, onDisabled, adsManager, container,
        lifecycleOwner, onAdLoaded, onImpression, onRequest, onClick
    )

    /**
     * Native variant. It takes adsManager before container, and this order is the only signature
     * difference that lets both constructors exist side by side.
     */
    constructor(
        adConfigManager: AdConfigManager,
        onDisabled: (() -> Unit)?,
        adsManager: ParentAdsManagerX,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        onAdLoaded: (() -> Unit)?,
        onImpression: ((Any?) -> Unit)?,
        onRequest: (() -> Unit)?,
        onClick: (() -> Unit)?
    ) : this(
        1, adConfigManager, onDisabled, adsManager, container,
        lifecycleOwner, onAdLoaded, onImpression, onRequest, onClick
    )

    /**
     * Implementing Function1 lets the handler be passed wherever a (Unit) -> Unit is expected; the
     * argument is ignored.
     */
    override fun invoke(p1: Unit) {
        when (kind) {
            0 -> {
                val adData = adConfigManager.adConfig
                // isAdShow gates everything. When it is false, the else branch calls onDisabled
                // directly, without a lifecycle wrapper, and logs AdsDisabled.
                if (adData.isAdShow) {
                    bindToLifecycle(container, lifecycleOwner)

                    // The loading layout needs a container, a config that asks for it, and no skip
                    // from the helper; unlike the native path, it is shown even if the cached
                    // loader already holds an ad.
                    if (!shouldSkipLoadingView(adsManager.application(), adData) && container != null &&
                        adData.isShowLoadingBeforeAd
                    ) {
                        showLoadingLayout(
                            adsManager.application(), container,
                            adData.bannerAdLoadingLayout
                        )
                    }

                    // The loader sits in a mutable holder so the loaded listener created below
                    // reads this same instance when it fires later.
                    val loaderRef = Ref.ObjectRef<Any?>()
                    // Cache lookup by config name; a new loader is made only on a miss.
                    loaderRef.element = adsManager.bannerAdLoaders[adConfigManager.name]
                    if (loaderRef.element == null) {
                        loaderRef.element = BannerAdsLoaderX(adsManager.application())
                    }

                    // Falls back to the screen width when the container has no width yet
                    val adSize = adData.bannerAdSize ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        adsManager.application(), (container?.width ?: 0).let { w ->
                            val density = Resources.getSystem().displayMetrics.density
                            // Worked example: a container of width 0 on a 1080 px screen with
                            // density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp. A 720
                            // px container at density 2.0 gives 360 dp. A size set in the config
                            // skips this whole calculation.
                            val screenWidth = if (w.toFloat() == 0.0f)
                                Resources.getSystem().displayMetrics.widthPixels.toFloat()
                            else
                                w.toFloat()
                            (screenWidth / density).toInt()
                        }
                    )

                    val loader = loaderRef.element as BannerAdsLoaderX
                    val onAdLoadedWrapper = lifecycleLiveData(
                        lifecycleOwner,
                        AdLoadedListener(loaderRef, container, onAdLoaded)
                    )
                    val onImpressionWrapper = lifecycleLiveData(
                        lifecycleOwner,
                        AdImpressionListener(container, onImpression, 0)
                    )
                    val onRequestWrapper = lifecycleLiveData(lifecycleOwner, IndexedCallback(3, onRequest))
                    val onClickWrapper = lifecycleLiveData(lifecycleOwner, IndexedCallback(4, onClick))
                    val onDisabledWrapper = lifecycleLiveData(lifecycleOwner, IndexedCallback(5, onDisabled))

                    // These are assigned before the check and the request because a cached loader
                    // may still hold the size and config of an earlier call, and the request below
                    // reads them from the loader.
                    loader.mAdConfigManager = adConfigManager
                    loader.adConfig = adData
                    loader.adLoadedLiveData = onAdLoadedWrapper
                    loader.adImpressionLiveData = onImpressionWrapper
                    loader.adRequestLiveData = onRequestWrapper
                    loader.adClickLiveData = onClickWrapper
                    loader.adSize = adSize

                    val result = loader.checkAd()
                    // Any result other than ReadyToGo ends in the disabled callback and a log line
                    // naming that result.
                    if (result == AdCheckResult.ReadyToGo) {
                        // A loaded ad with no reload pending is shown again by posting the
                        // existing view, and no new request is made.
                        if (loader.isAdLoaded && !loader.needsReload) {
                            onAdLoadedWrapper.value = loader.adView
                        } else {
                            // When a reload is pending, the old view is still posted first; both
                            // flags are then cleared before the new request starts.
                            if (loader.isAdLoaded) {
                                onAdLoadedWrapper.value = loader.adView
                            }
                            loader.needsReload = false
                            loader.isAdLoaded = false

                            logAdWithTag(
                                "${loader.mAdConfigManager.name}_${adData.adType}_${adData.adId} Ad loaded request",
                                loader.tag
                            )

                            val requestEvent =
                                "${loader.mAdConfigManager.name}_${adData.adType}_request"
                            val loaderContext = loader.context

                            // The request is logged and tracked only when a new AdView is built,
                            // not when an existing one is reposted.
                            logAdEvent(loaderContext, requestEvent)
                            loader.adRequestTracker().trackAdRequest()

                            // The new AdView replaces any previous one on the loader, and the size
                            // falls back to the standard banner when none is set.
                            val tempLoadAd = AdView(loaderContext)
                            loader.adView = tempLoadAd

                            tempLoadAd.setAdSize(loader.adSize ?: AdSize.BANNER)
                            loader.adView?.setAdUnitId(
                                resolveAdUnitId(
                                    loaderContext,
                                    loader.adConfig.adId
                                )
                            )

                            val adRequest = AdRequest.Builder().build()
                            loader.adView?.loadAd(adRequest)
                            loader.adView?.setAdListener(
                                BannerAdListener(loader, adConfigManager)
                            )
                        }
                    } else {
                        // This goes through the lifecycle wrapper, unlike the ads-disabled branch,
                        // which calls onDisabled directly.
                        onDisabledWrapper.value = Unit
                        logAdWithTag(
                            "${adConfigManager.name}_${adData.adType}_${adData.adId} $result",
                            loader.tag
                        )
                    }

                    // The write-back happens on both the ready and not-ready paths, so a newly
                    // created loader is cached even when checkAd rejected the load.
                    adsManager.bannerAdLoaders[adConfigManager.name] = loaderRef.element as BannerAdsLoaderX?
                } else {
                    onDisabled?.invoke()
                    logAd(
                        "${adConfigManager.name}_${adConfigManager.adConfig.adType}_" +
                            "${adConfigManager.adConfig.adId} ${AdCheckResult.AdsDisabled}"
                    )
                }
            }

            else -> {
                val adData = adConfigManager.adConfig
                if (adData.isAdShow) {
                    val loaderRef = Ref.ObjectRef<Any?>()
                    loaderRef.element = adsManager.nativeAdLoaders[adConfigManager.name]

                    bindToLifecycle(container, lifecycleOwner)

                    if (loaderRef.element == null) {
                        loaderRef.element = NativeAdLoaderX(adsManager.application())
                    }

                    // Unlike banners, the placeholder is skipped when the cached native loader
                    // already has an ad loaded, so it appears only when a fresh load is needed.
                    if (!shouldSkipLoadingView(adsManager.application(), adData) && container != null &&
                        adData.isShowLoadingBeforeAd &&
                        !(loaderRef.element as NativeAdLoaderX).isAdLoaded
                    ) {
                        showLoadingLayout(
                            adsManager.application(), container,
                            adData.nativeAdLayout
                        )
                    }

                    // The wrappers follow the banner pattern but use the native constructors; the
                    // click wrapper also receives the config and the loader holder.
                    val onAdLoadedWrapper = lifecycleLiveData(
                        lifecycleOwner,
                        AdLoadedListener(onAdLoaded, loaderRef, container)
                    )
                    val onImpressionWrapper = lifecycleLiveData(
                        lifecycleOwner,
                        AdImpressionListener(container, onImpression, 1)
                    )
                    val onRequestWrapper = lifecycleLiveData(lifecycleOwner, IndexedCallback(11, onRequest))
                    val onClickWrapper = lifecycleLiveData(
                        lifecycleOwner,
                        FileActionCallback(6, onClick, adData, loaderRef)
                    )
                    val onDisabledWrapper = lifecycleLiveData(lifecycleOwner, IndexedCallback(12, onDisabled))

                    val nativeLoader = loaderRef.element as NativeAdLoaderX
                    // The loader receives the config manager and all five wrappers; this class
                    // makes no check or request of its own for native ads.
                    nativeLoader.loadAd(
                        adConfigManager,
                        onAdLoadedWrapper,
                        onImpressionWrapper,
                        onRequestWrapper,
                        onClickWrapper,
                        onDisabledWrapper,
                        false
                    )

                    // The loader is cached back under the config name whatever loadAd did.
                    adsManager.nativeAdLoaders[adConfigManager.name] = loaderRef.element as NativeAdLoaderX?
                } else {
                    onDisabled?.invoke()
                    logAd(
                        "${adConfigManager.name}_${adConfigManager.adConfig.adType}_" +
                            "${adConfigManager.adConfig.adId} ${AdCheckResult.AdsDisabled}"
                    )
                }
            }
        }
    }
}
