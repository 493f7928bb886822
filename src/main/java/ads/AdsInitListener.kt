/*
 * Reacts to the ads SDK's initialization report by starting a main-thread coroutine that runs
 * AdsInitCoroutine with the caller's optional callback.
 */
package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Once the ads SDK reports its initialization, AdsInitCoroutine marks it done on the main thread. */
class AdsInitListener(private val onInitialized: (() -> Unit)?) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // The status is not inspected, so every completion report leads to the same launch in a
        // new scope.
        CoroutineScope(Dispatchers.Main).launch { AdsInitCoroutine(onInitialized).run() }
    }
}
