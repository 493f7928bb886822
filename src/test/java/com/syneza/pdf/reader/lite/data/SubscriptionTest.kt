package com.syneza.pdf.reader.lite.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.arr.billing.BillingClientLifecycle
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DataStoreSourceImpl
import com.syneza.pdf.reader.lite.MyApp
import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl
import com.syneza.pdf.reader.lite.domain.usecases.inapp.PurchaseSubscriptionUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Test
    fun anAcknowledgedPurchaseSetsThePremiumFlag() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = (app as MyApp).dataStoreManager
        val scope = CoroutineScope(Dispatchers.IO)
        val billing = BillingClientLifecycle(app, scope)
        billing.purchases.value = listOf(Purchase("""{"purchaseState":1,"acknowledged":true,"purchaseToken":"t"}""", ""))
        PurchaseSubscriptionUseCaseImpl(SubscriptionRepositoryImpl(DataStoreSourceImpl(manager), billing, scope)).invoke()
        withTimeout(30_000) { manager.premiumUserFlow.first { it } }
        scope.cancel()
    }
}
