/*
 * Collects the billing lifecycle's purchases flow and hands each emitted list to a new
 * ProcessPurchasesLambda; collectLatest cancels unfinished processing when a newer list arrives.
 */
package app.data.coroutines

import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl
import kotlinx.coroutines.flow.collectLatest

internal class CollectPurchasesLambda(private val repository: SubscriptionRepositoryImpl) {
    suspend operator fun invoke() {
        repository.billingClientLifecycle.purchases.collectLatest(ProcessPurchasesLambda(repository)::emit)
    }
}
