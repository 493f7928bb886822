/*
 * Registers two LiveData observers bound to the activity's lifecycle, one for connectivity and one
 * for product details, and then returns while the observers keep running.
 */
package app.subscription

import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity
import com.syneza.pdf.reader.lite.utils.commonUtils.NetworkManager
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the connection state (kind 0) and the product details (kind 1) to SubscriptionObserver
 * for as long as the screen lives. Runs on the main thread.
 */
class InitViewsCoroutine(private val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observers bound to the activity stop when it is destroyed, so no manual removal is
        // needed.
        NetworkManager.connectionState.observe(activity, SubscriptionObserver(activity, 0))
        activity.billingClientLifecycle.productsWithProductDetails.observe(activity, SubscriptionObserver(activity, 1))
    }
}
