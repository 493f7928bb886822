/*
 * Reacts to two androidx Observer streams for the subscription screen, with kind choosing how each
 * value is read. For kind 0 the value is a connection flag: once connected, product details are
 * queried unless prices were already read. For any other kind the value is a map of product
 * details; offer tokens, prices and trial days are copied into the activity's fields, and then the
 * activity's subscriptionWorkflow is launched. isOfferPersonalized is the state that links the two
 * paths.
 */
package app.subscription

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.arr.billing.BillingUtilities
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Any kind other than 0 is read as the product map, so a mismatched kind makes the cast throw.
 */
class SubscriptionObserver(private val activity: SubscriptionActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {

        when (kind) {
            0 -> {
                val isConnected = t as Boolean
                if (isConnected) {
                    // The flag turns true once any P1Y, P1W or P1M phase is read below, so later
                    // reconnections skip the query.
                    if (!activity.isOfferPersonalized) {
                        activity.billingClientLifecycle.queryProductDetails()
                    }
                }
            }

            else -> {
                val productWithProductDetails = t as Map<String, ProductDetails>
                for (it in productWithProductDetails.values) {

                    val offer = it.subscriptionOfferDetails
                    // Offer tokens come from each product's first offer. Products with other IDs
                    // still have their pricing phases read below.
                    when (it.productId) {
                        "weekly" -> activity.oneTimeProductDetails = it
                        "yearly" -> {
                            activity.yearlyProductDetails = it
                            activity.yearlyOfferToken = offer?.get(0)?.offerToken
                        }
                        "monthly" -> {
                            activity.monthlyProductDetails = it
                            activity.monthlyOfferToken = offer?.get(0)?.offerToken
                        }
                    }

                    val pricingPhase = offer?.get(0)?.pricingPhases?.pricingPhaseList
                    pricingPhase?.forEach { pricing ->
                        val price = pricing.formattedPrice.replace(".00", "")
                        val priceAmountMicros = pricing.priceAmountMicros
                        val billingPeriod = pricing.billingPeriod

                        // Periods are ISO 8601 durations, and micros are the price times one
                        // million, so a price of 4.99 arrives as 4990000.
                        when (billingPeriod) {
                            "P1Y" -> {
                                Timber.d("subsWorkFlow__ , P1Y => Micros :$priceAmountMicros")
                                activity.endTime = priceAmountMicros
                                activity.yearlyPrice = price
                                activity.isOfferPersonalized = true
                            }
                            "P1W" -> {
                                Timber.d("subsWorkFlow__ , P1W => Micros :$priceAmountMicros")
                                activity.oneTimePrice = price
                                activity.isOfferPersonalized = true
                            }
                            "P1M" -> {
                                Timber.d("subsWorkFlow__ , P1M => Micros :$priceAmountMicros")
                                activity.startTime = priceAmountMicros
                                activity.monthlyPrice = price
                                activity.isOfferPersonalized = true
                            }
                        }
                        // A free phase is recognised only by its exact formatted text. Its billing
                        // period is then converted to trial days for the monthly or yearly
                        // product.
                        if (pricing.formattedPrice == "Free"){
                            when (it.productId) {
                                "monthly" -> {
                                    pricing.billingPeriod.takeIf { it.isNotEmpty() }?.let {
                                        activity.monthlyTrialDays = BillingUtilities.getTrialDays(it)
                                        Timber.d("subsWorkFlow__ , " + "mMonthlyTrialDays: ${activity.monthlyTrialDays}")
                                    }
                                }
                                "yearly" -> {
                                    pricing.billingPeriod.takeIf { it.isNotEmpty() }?.let {
                                        activity.yearlyTrialDays = BillingUtilities.getTrialDays(it)
                                        Timber.d("subsWorkFlow__ , " + "mYearlyTrialDays: ${activity.yearlyTrialDays}")
                                    }
                                }
                            }
                        }
                    }
                }

                // The launch comes after the whole map is processed, so the workflow sees every
                // field set above. It runs once per map delivered, on Dispatchers.Default rather
                // than the main thread.
                activity.lifecycleScope.launch(Dispatchers.Default) {
                    activity.subscriptionWorkflow()
                }
            }
        }
    }
}
