package com.syneza.pdf.reader.lite.data.repository.repoImpl

import app.data.coroutines.CollectPurchasesLambda
import com.arr.billing.BillingClientLifecycle
import com.syneza.pdf.reader.lite.data.dataSource.source.DataStoreSource
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.repository.repo.SubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubscriptionRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    internal val billingClientLifecycle: BillingClientLifecycle,
    internal val externalScope: CoroutineScope
) : SubscriptionRepository {

    override fun refreshSubscription() {
        // Runs in the app-wide scope, so it outlives the caller. Each list of purchases updates
        // the premium flag, and the coroutine lasts until the flow completes or the scope is
        // cancelled.
        externalScope.launch {
            CollectPurchasesLambda(this@SubscriptionRepositoryImpl)()
        }
    }


    /**
     * Writes the premium flag directly to the preference store.
     */
    suspend fun setSubscribed(bool: Boolean) {
        dataStoreSource.updatePreference(DataStoreKeys.premiumUser, bool)
    }


}
