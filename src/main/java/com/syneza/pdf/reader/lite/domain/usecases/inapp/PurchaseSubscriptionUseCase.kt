/*
 * Declares a single non-suspending action that takes no input and returns nothing.
 */
package com.syneza.pdf.reader.lite.domain.usecases.inapp

interface PurchaseSubscriptionUseCase {
    fun invoke(): Unit
}
