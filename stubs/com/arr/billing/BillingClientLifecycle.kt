// Stands in for the maker's private billing wrapper (com.arr.billing), which cannot be had here: a lifecycle
// observer over no store. It finds no products and no purchases, so the user stays unpaid; only a test's own
// call can set a purchase (purchases is a MutableStateFlow).
package com.arr.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class BillingClientLifecycle(private val context: Context, private val externalScope: CoroutineScope) :
    DefaultLifecycleObserver {

    class PurchasesUpdatedEvent(val billingResult: BillingResult, val purchases: List<Purchase>?)

    val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()
    val productsState = MutableStateFlow<List<*>>(emptyList<Any>())
    val purchases = MutableStateFlow<List<Purchase>>(emptyList())
    val purchaseUpdateEvent = MutableLiveData<PurchasesUpdatedEvent?>()

    /** No store answers here: there are no product details. */
    fun queryProductDetails() {
        productsWithProductDetails.postValue(emptyMap())
    }

    /** No store answers here: the flow ends at once as unavailable. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        purchaseUpdateEvent.postValue(PurchasesUpdatedEvent(unavailable(), null))
    }

    fun acknowledgePurchase(purchaseToken: String, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(unavailable())
    }

    private fun unavailable(): BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
        .setDebugMessage("No billing service here")
        .build()

    companion object {
        val productIds = listOf("monthly", "yearly")
        val productList: List<QueryProductDetailsParams.Product> = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
    }
}
