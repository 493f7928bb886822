/*
 * Implements PurchaseSubscriptionUseCase by calling refreshSubscription on the injected
 * SubscriptionRepository, and does nothing else.
 */
package com.syneza.pdf.reader.lite.domain.usecases.inapp

import com.syneza.pdf.reader.lite.data.repository.repo.SubscriptionRepository
import javax.inject.Inject

class PurchaseSubscriptionUseCaseImpl @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
) : PurchaseSubscriptionUseCase {
    /**
     * Not suspend; it returns as soon as refreshSubscription returns.
     */
    override fun invoke() {
        subscriptionRepository.refreshSubscription()
    }
}
