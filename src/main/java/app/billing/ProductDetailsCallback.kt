/*
 * Handles the billing client's product-details reply and publishes the result into the lifecycle's
 * productsWithProductDetails LiveData. A non-OK response is only logged, and nothing is posted, so
 * observers keep the previous value. An OK response posts a map from productId to ProductDetails,
 * or an empty map when the list is empty. The number of map entries is compared with
 * BillingClientLifecycle.productIds only to choose the log level. A mismatch still posts the
 * partial map.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.arr.billing.BillingClientLifecycle
import com.android.billingclient.api.BillingClient
import timber.log.Timber

class ProductDetailsCallback(@JvmField val lifecycle: BillingClientLifecycle) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val productList = BillingClientLifecycle.productList
        val responseCode = billingResult.responseCode
        val debugMsg = billingResult.debugMessage

        // 0 is the OK response code
        if (responseCode != 0) {
            // A user cancel is logged at info level and every other failure at error level. Both
            // return before any post.
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Timber.i("onProductDetailsResponse: $responseCode $debugMsg")
            } else {
                Timber.e("onProductDetailsResponse: $responseCode $debugMsg")
            }
            return
        }

        val productIds = BillingClientLifecycle.productIds
        val expectedSize = productIds.size

        // An OK reply with no entries still posts an empty map, so observers see that no products
        // were found rather than stale data.
        if (productDetailsList.isEmpty()) {
            lifecycle.productsWithProductDetails.postValue(emptyMap<String, ProductDetails>())
            Timber.e("onProductDetailsResponse: Expected $expectedSize, Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.")
        } else {
            val productsWithProductDetailsInApp = HashMap<String, ProductDetails>()
            Timber.e("productDetailsListSize ${productDetailsList.size}")
            // Keyed by productId, so a repeated key keeps the last entry and foundSize can fall
            // below the list size.
            for (details in productDetailsList) {
                val sku = details.productId
                productsWithProductDetailsInApp[sku] = details
            }
            val foundSize = productsWithProductDetailsInApp.size
            // Example: productIds holds 3 ids and the list has 3 entries, two of which share a
            // productId. foundSize is then 2, so an error is logged, yet the 2-entry map is still
            // posted.
            if (foundSize == expectedSize) {
                Timber.d("onProductDetailsResponse: Found $foundSize ProductDetails")
            } else {
                Timber.e("onProductDetailsResponse: Expected $expectedSize, Found $foundSize ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.")
            }
            // Logs the LiveData holder itself, not the map about to be posted.
            Timber.i("productsWithProductDetailsInApp: ${lifecycle.productsWithProductDetails}")
            // postValue hands the map to the main thread asynchronously, so this callback need not
            // run there. If a second post comes before delivery, it replaces the first.
            lifecycle.productsWithProductDetails.postValue(productsWithProductDetailsInApp)
        }
    }
}
