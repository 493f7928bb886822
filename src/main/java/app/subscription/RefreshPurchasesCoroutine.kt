/*
 * Suspends on the stored premium flag and finishes the subscription screen once the flag reads
 * true.
 */
package app.subscription

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Waits, after a purchase tap, until the stored premium flag turns true and then closes the
 * screen. It ends with the screen's lifecycle if no purchase is made.
 */
class RefreshPurchasesCoroutine(private val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first with a predicate skips every false value, returns at the first true one and then
        // stops collecting.
        activity.viewModel.getDataStoreValueUseCase.getValue(DataStoreKeys.premiumUser, false).first { it }
        // finish is called on the main dispatcher whatever thread the flow was read on.
        withContext(Dispatchers.Main) { activity.finish() }
    }
}
