/*
 * Assembles the Play Billing flow parameters for buying a single product.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.content.Context
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * The billing flow for one product; the offer token is set only when there is one (a
 * subscription plan). Null while the product's details have not loaded.
 */
fun buildBillingFlowParams(
    context: Context,
    productDetails: ProductDetails?,
    offerToken: String?,
    isOfferPersonalized: Boolean,
): BillingFlowParams? {
    // A null result means no purchase flow can be launched yet.
    if (productDetails == null) return null
    val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(productDetails)
        .apply { if (offerToken != null) setOfferToken(offerToken) }
        .build()
    // The list holds exactly this one product, so one flow never covers several items.
    return BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(listOf(productParams))
        .setIsOfferPersonalized(isOfferPersonalized)
        .build()
}
