/*
 * Handles each emitted purchase list by updating the repository's subscribed flag or acknowledging
 * purchases. An empty list clears the flag, while each purchase's original JSON decides whether it
 * is skipped, marks the user subscribed, or is acknowledged.
 */
package app.data.coroutines

import android.content.ContentValues.TAG
import android.util.Log
import callbacks.AppOpenAdFailedCallback
import com.android.billingclient.api.Purchase
import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ProcessPurchasesLambda(private val repository: SubscriptionRepositoryImpl) :
    FlowCollector<List<Purchase>> {
    override suspend fun emit(value: List<Purchase>) {
        if (value.isEmpty()) {
            repository.setSubscribed(false)
        }
        for (purchase in value) {
            val json = JSONObject(purchase.originalJson)
            // A purchase whose purchaseState is 4 is skipped; a missing field defaults to 1, so
            // that purchase is processed.
            if (json.optInt("purchaseState", 1) == 4) continue
            // A missing acknowledged field counts as true, so such a purchase sets the user
            // subscribed without an acknowledge call.
            if (json.optBoolean("acknowledged", true)) {
                repository.setSubscribed(true)
            } else {
                try {
                    val billingClient = repository.billingClientLifecycle
                    // Reads token, then purchaseToken, then an empty string when both are absent.
                    val token = json.optString("token", json.optString("purchaseToken"))
                    val acknowledgePurchaseResponseListener = AppOpenAdFailedCallback(
                        repository,
                        3
                    )
                    billingClient.acknowledgePurchase(token, acknowledgePurchaseResponseListener)
                } catch (exc: Exception) {
                    Log.e(TAG, "Exception $exc")
                }
            }
        }
    }
}
