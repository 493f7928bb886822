/*
 * Single-method contract whose refreshSubscription takes no arguments and returns nothing.
 */
package com.syneza.pdf.reader.lite.data.repository.repo

interface SubscriptionRepository {
    fun refreshSubscription()
}
