/*
 * Marks the ads manager initialized, then runs the caller's callback, then the shared
 * post-initialization hook.
 */
package ads

import android.util.Log
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.onAdsInitialized

class AdsInitCoroutine(
    private val onInitialized: (() -> Unit)?
) {

    suspend fun run() {
        Log.e("SPLASH", "initAds: 0.6")
        AdsManagerX.isInitialized = true
        onInitialized?.invoke()

        onAdsInitialized()
    }
}
