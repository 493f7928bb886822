/*
 * Reacts to a loaded ad by showing it through the loader held in a shared holder and notifying the
 * caller, for either banners or native ads. The holder is read at invoke time, so it yields
 * whichever loader the handler stored there.
 */
package ads

import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.hm.admanagerx.BannerAdsLoaderX
import com.hm.admanagerx.NativeAdLoaderX
import kotlin.jvm.internal.Ref

class AdLoadedListener private constructor(
    private val kind: Int,
    private val onLoaded: (() -> Unit)?,
    private val loaderRef: Ref.ObjectRef<Any?>,
    private val container: FrameLayout?
) : Function1<Any?, Unit> {

    constructor(
        loaderRef: Ref.ObjectRef<Any?>,
        container: FrameLayout?,
        onLoaded: (() -> Unit)?
    ) : this(kind = 0, onLoaded = onLoaded, loaderRef = loaderRef, container = container)

    constructor(
        onLoaded: (() -> Unit)?,
        loaderRef: Ref.ObjectRef<Any?>,
        container: FrameLayout?
    ) : this(kind = 1, onLoaded = onLoaded, loaderRef = loaderRef, container = container)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the payload type; a value of another type throws
                // ClassCastException before anything is shown.
                p1 as AdView
                val loader = loaderRef.element as BannerAdsLoaderX
                loader.showAd(container)
                onLoaded?.invoke()
            }
            else -> {
                // The order is reversed from banners: the caller is notified before the native ad
                // is shown.
                p1 as NativeAd
                onLoaded?.invoke()
                val loader = loaderRef.element as NativeAdLoaderX
                loader.showAd(container)
            }
        }
    }
}
