/*
 * A suspend block that, when run in a CoroutineScope, stores the given products list into the
 * lifecycle's productsState value.
 */
package app.billing

import com.arr.billing.BillingClientLifecycle
import kotlinx.coroutines.CoroutineScope

class PostProductsCoroutine(
    @JvmField val lifecycle: BillingClientLifecycle,
    @JvmField val products: List<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.productsState.value = products
    }
}
