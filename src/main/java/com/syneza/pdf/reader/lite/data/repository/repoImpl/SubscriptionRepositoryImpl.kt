package com.syneza.pdf.reader.lite.data.repository.repoImpl

import com.arr.billing.BillingClientLifecycle
import com.syneza.pdf.reader.lite.data.dataSource.source.DataStoreSource
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.repository.repo.SubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubscriptionRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val externalScope: CoroutineScope
) : SubscriptionRepository {

    override fun refreshSubscription() {
        // Runs in the app-wide scope, so it outlives the caller. Emissions are ignored, and the
        // coroutine lasts until the flow completes or the scope is cancelled.
        externalScope.launch {
            billingClientLifecycle.purchases.collect {
            }
        }
    }


    /**
     * Writes the premium flag directly to the preference store.
     */
    suspend fun setSubscribed(bool: Boolean) {
        dataStoreSource.updatePreference(DataStoreKeys.premiumUser, bool)
    }


}
