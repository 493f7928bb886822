/*
 * Three plan choices that carry no data of their own.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription

/** The plan chosen on the subscription screen. */
enum class SubscriptionType {
    LIFETIME,
    MONTHLY,
    YEARLY
}
