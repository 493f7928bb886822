package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.arr.billing.BillingClientLifecycle
import com.bumptech.glide.ResponseCodes
import timber.log.Timber

class ProductDetailsCallback(@JvmField val lifecycle: BillingClientLifecycle) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val productList = BillingClientLifecycle.productList
        val responseCode = billingResult.responseCode
        val debugMsg = billingResult.debugMessage

        // 0 is the OK response code
        if (responseCode != 0) {
            if (ResponseCodes.isInfoLevel(responseCode)) {
                Timber.a.i("onProductDetailsResponse: $responseCode $debugMsg")
            } else {
                Timber.a.b("onProductDetailsResponse: $responseCode $debugMsg")
            }
            return
        }

        val productIds = BillingClientLifecycle.productIds
        val expectedSize = productIds.size

        // An empty result still hands over an empty map, replacing any earlier one.
        if (productDetailsList.isEmpty()) {
            lifecycle.productsWithProductDetails.j(emptyMap<String, ProductDetails>())
            Timber.a.b("onProductDetailsResponse: Expected $expectedSize, Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.")
        } else {
            val productsWithProductDetailsInApp = HashMap<String, ProductDetails>()
            Timber.a.b("productDetailsListSize ${productDetailsList.size}")
            // Keyed by details.c, so a repeated key keeps the last entry and foundSize can fall
            // below the list size.
            for (details in productDetailsList) {
                val sku = details.c
                productsWithProductDetailsInApp[sku] = details
            }
            val foundSize = productsWithProductDetailsInApp.size
            // A count mismatch is only logged; the partial map is still handed over.
            if (foundSize == expectedSize) {
                Timber.a.f("onProductDetailsResponse: Found $foundSize ProductDetails")
            } else {
                Timber.a.b("onProductDetailsResponse: Expected $expectedSize, Found $foundSize ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.")
            }
            // This runs before the hand-off below, so it logs the earlier value.
            Timber.a.i("productsWithProductDetailsInApp: ${lifecycle.productsWithProductDetails}")
            lifecycle.productsWithProductDetails.j(productsWithProductDetailsInApp)
        }
    }
}
