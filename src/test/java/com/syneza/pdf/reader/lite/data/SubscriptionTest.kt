/*
 * Feeds one purchase into the billing lifecycle and checks that the subscription use case turns it
 * into the premium flag stored in DataStore. The purchases value is set directly instead of coming
 * from a billing connection. BillingClientLifecycle and the repository share one IO scope, which
 * is cancelled once the flag has been read.
 */
package com.syneza.pdf.reader.lite.data

import android.app.Application
import android.os.Looper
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Test
    fun anAcknowledgedPurchaseSetsThePremiumFlag() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = (app as MyApp).dataStoreManager
        val scope = CoroutineScope(Dispatchers.IO)
        val billing = BillingClientLifecycle(app, scope)
        // Purchase parses this JSON, and the empty second argument is its signature.
        billing.purchases.value = listOf(Purchase("""{"purchaseState":1,"acknowledged":true,"purchaseToken":"t"}""", ""))
        PurchaseSubscriptionUseCaseImpl(SubscriptionRepositoryImpl(DataStoreSourceImpl(manager), billing, scope)).invoke()
        // The app's own start-up work may be waiting for the main looper, so it is run while the flag is awaited.
        var premium = false
        // Checks up to 300 times, about 30 s. Each round reads the current flag, runs the main
        // looper's queued work, then sleeps.
        for (i in 0 until 300) {
            premium = manager.premiumUserFlow.first()
            if (premium) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // The scope is cancelled before the assertion so its coroutines stop even when the flag
        // never turns true.
        scope.cancel()
        assertTrue(premium)
    }
}
