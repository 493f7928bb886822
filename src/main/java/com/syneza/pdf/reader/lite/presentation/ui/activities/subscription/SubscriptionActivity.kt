/*
 * Shows a plan picker for a lifetime, monthly or yearly purchase and starts a Google Play Billing
 * flow for the chosen plan. initViews wires the screen: it highlights the yearly card, hands the
 * activity to InitViewsCoroutine, and feeds the shared NetworkManager.connectionState from
 * ConnectivityManager so the purchase button follows connectivity. It also observes billing
 * purchase events and sets click listeners that ignore repeats within 500 ms. Prices, product
 * details, offer tokens and trial days sit in mutable fields that the label methods and the
 * purchase handler read, and subscriptionWorkflow derives the yearly saving from startTime and
 * endTime and then redraws the labels on the main thread. onDestroy removes both observers before
 * the activity is torn down.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription

import all.documentreader.office.viewer.pdf.filereader.R

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.subscription.CrossIconRevealer
import app.subscription.InitViewsCoroutine
import app.subscription.RefreshPurchasesCoroutine

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.arr.billing.BillingClientLifecycle
import com.syneza.base.view.BaseActivity
import com.syneza.pdf.reader.lite.databinding.ActivitySubscriptionBinding
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.SubscriptionTermsBottomSheetFragment
import com.syneza.pdf.reader.lite.utils.commonUtils.NetworkManager
import com.syneza.pdf.reader.lite.utils.commonUtils.NetworkManagerNetworkCallback
import com.syneza.pdf.reader.lite.utils.extensions.buildBillingFlowParams
import com.syneza.pdf.reader.lite.utils.extensions.hideSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycleAsync
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcherSecondary
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.openUrl

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity<ActivitySubscriptionBinding>() {


    /**
     * Price strings stay null until loaded; the labels then show "--" and the details sheet shows
     * "----" in their place.
     */
    var oneTimePrice: String? = null
    var monthlyPrice: String? = null
    var yearlyPrice: String? = null
    /**
     * The purchase handler picks one of these by selectedType; a null one goes to
     * buildBillingFlowParams as is.
     */
    var monthlyProductDetails: ProductDetails? = null
    var yearlyProductDetails: ProductDetails? = null
    var oneTimeProductDetails: ProductDetails? = null
    /**
     * Offer tokens for the two subscriptions; the lifetime purchase passes null instead of a
     * token.
     */
    var yearlyOfferToken: String? = null
    var monthlyOfferToken: String? = null
    var startTime = 0L
    var endTime = 0L
    /**
     * A value of 0 means no trial: the button then reads subscribe_now and the details sheet
     * leaves out the trial sentence.
     */
    var yearlyTrialDays = 0
    var monthlyTrialDays = 0
    /**
     * Kept as text because it is only formatted into the saving label; it stays "0" until
     * subscriptionWorkflow has both prices.
     */
    private var savingsPercent = "0"
    /**
     * Set to true by billingObserver on an OK result, and passed to every later
     * buildBillingFlowParams call.
     */
    var isOfferPersonalized = false


    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Read from the "extra_started_from_splash" intent extra in initViews, defaulting to false.
     */
    private var startedFromSplash = false

    /**
     * Starts as YEARLY, matching the yearly card that initViews highlights first.
     */
    private var selectedType: SubscriptionType = SubscriptionType.YEARLY

    val viewModel: SubscriptionViewModel by viewModels()





    /**
     * Toggles enabled, clickable and focusable together, so the purchase button cannot be pressed
     * or focused while offline.
     */
    private val networkObserver = Observer<Boolean> { isConnected ->
        if (isConnected) {
            binding.apply {
                btnPurchase.isEnabled = true
                btnPurchase.isClickable = true
                btnPurchase.isFocusable = true
            }
        } else {
            binding.apply {
                btnPurchase.isEnabled = false
                btnPurchase.isClickable = false
                btnPurchase.isFocusable = false
            }
        }
    }

    /**
     * Only sets a flag or logs; a null event or null purchase list does not return early and falls
     * through to the else branch.
     */
    private val billingObserver = Observer<BillingClientLifecycle.PurchasesUpdatedEvent?> { event ->
        if (event?.purchases?.isEmpty() == true) return@Observer
        when (event?.billingResult?.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                isOfferPersonalized = true
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.Forest.tag("subscriptionResults__").d("ITEM_ALREADY_OWNED")
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                Timber.Forest.tag("subscriptionResults__").d("SERVICE_DISCONNECTED")
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.Forest.tag("subscriptionResults__").d("USER_CANCELED")
            }

            BillingClient.BillingResponseCode.ERROR -> {
                Timber.Forest.tag("subscriptionResults__").d("ERROR")
            }
            else -> {
                // Covers every other code, including a null event, for which the message is logged
                // as "null".
                Timber.Forest.tag("subscriptionResults__").d("${event?.billingResult?.debugMessage}")
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Matches the default selectedType; highlightSelectedCard also draws the price labels,
        // which show placeholders until prices arrive.
        highlightSelectedCard(binding.clYearly)
        updatePriceLabels()





        launchOnMainDispatcherSecondary(InitViewsCoroutine(this))

        // A missing intent or missing extras leaves the flag false; any exception while reading is
        // printed and the flag keeps its last value.
        try {
            startedFromSplash =
                intent?.extras?.getBoolean("extra_started_from_splash", false) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Lets the content draw behind the system bars before they are hidden.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        hideSystemBars(window, binding.root)


        NetworkManager.connectionState

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkCallback = NetworkManagerNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // With no ConnectivityManager, no callback is registered and connectionState keeps
        // whatever value it already had.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

            val nw = connectivityManager.activeNetwork
            val actNw = connectivityManager.getNetworkCapabilities(nw)
            // Counts as connected only when the active network exists and reports the INTERNET
            // capability; a null active network gives false.
            val isConnected = actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            // postValue hands the value to the main thread later, so networkObserver sees it after
            // this method returns.
            NetworkManager.connectionState.postValue(isConnected)

        }


        // Tied to this activity's lifecycle; observers removed again in onDestroy.
        NetworkManager.connectionState.observe(this,networkObserver)

        billingClientLifecycle.purchaseUpdateEvent?.observe(this@SubscriptionActivity, billingObserver)

        binding.apply {
            // All listeners use the same guard: the time since the last tap is measured, the
            // stored time is updated, and the action runs only when the gap exceeds 500 ms. The
            // stored times start at 0, so the first tap always passes.
            termsServices.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - termsClickTime
                termsClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {
                    openUrl(
                        "https://studio-host.example/terms-and-conditions/"
                    )
                }
            }

            subscriptionDetails.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - detailsClickTime
                detailsClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {

                    // The sheet text is built from the fields at tap time, so it reflects whatever
                    // prices and trial days are loaded by then.
                    val productDetail =
                        monthlyPrice
                            ?: "----"
                    val freeTrailDays = monthlyTrialDays


                    var monthlyInfo = buildString {
                        append(getString(R.string.subscribe_monthly))
                        append(" ${productDetail} ")


                        // Example: monthlyTrialDays 7 adds the and_get_starting text, " 7 ", the
                        // days_fee_trial text and a full stop.
                        if (freeTrailDays > 0) {
                            append(getString(R.string.and_get_starting))
                            append(" $freeTrailDays ")
                            append(getString(R.string.days_fee_trial))
                            append(".")
                        }
                    }
                    val yearlyFreeTrialDays = yearlyTrialDays
                    val productDetailsYearly = yearlyPrice ?: "----"

                    var yearlyInfo = buildString {
                        append(getString(R.string.users_can_subscribe))
                        append(" ${productDetailsYearly} ")


                        if (yearlyFreeTrialDays > 0) {
                            append(getString(R.string.and_get_starting))
                            append(" $yearlyFreeTrialDays ")
                            append(getString(R.string.days_fee_trial))
                            append(".")
                        }
                    }

                    // A tap that lands while the activity is finishing or destroyed only logs and
                    // shows nothing.
                    if (!isFinishing && !isDestroyed) {
                        val bottomSheetDialog = SubscriptionTermsBottomSheetFragment()
                        val bundle = Bundle().apply {
                            // The monthly text goes under "monthly_msg" and the yearly text under
                            // "ARG_DATA".
                            putString("monthly_msg", monthlyInfo)
                            putString("ARG_DATA", yearlyInfo)
                        }
                        bottomSheetDialog.arguments = bundle
                        bottomSheetDialog.show(supportFragmentManager, "SubscriptionTermsBottomSheetFragment")
                    } else {
                        logError("Activity is not in a valid state to show the bottom sheet.")
                    }
                }
            }
            // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
            lifecycleScope.launch { CrossIconRevealer(this@apply).reveal() }

            privacyPolicy.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - privacyClickTime
                privacyClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {
                    openUrl(
                        "https://studio-host.example/document-reader/"
                    )
                }

            }
            ivCross.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - crossClickTime
                crossClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {
                    finish()
                }
            }



            clOneTime.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - oneTimeClickTime
                oneTimeClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {
                    // Order matters: highlightPlanForType redraws the labels, which set
                    // tvContinue, and updatePurchaseButtonText then overwrites that text. The text
                    // written last is what stays after a card tap.
                    selectedType = SubscriptionType.LIFETIME
                    highlightPlanForType(selectedType)
                    updatePurchaseButtonText()
                }
            }

            clMonthly.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - monthlyClickTime
                monthlyClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {
                    selectedType = SubscriptionType.MONTHLY
                    highlightPlanForType(selectedType)
                    updatePurchaseButtonText()
                }
            }

            clYearly.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - yearlyClickTime
                yearlyClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {
                    selectedType = SubscriptionType.YEARLY
                    highlightPlanForType(selectedType)
                    updatePurchaseButtonText()
                }
            }

            btnPurchase.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val diffInMillis = currentTimeMillis - purchaseClickTime
                purchaseClickTime = System.currentTimeMillis()
                if (diffInMillis > 500) {
                    // The when covers every SubscriptionType, so each selection yields parameters
                    // or null.
                    val billingFlowParams = when (selectedType) {

                        SubscriptionType.LIFETIME -> {
                            buildBillingFlowParams(this@SubscriptionActivity,oneTimeProductDetails, null, isOfferPersonalized)
                        }

                        SubscriptionType.MONTHLY -> buildBillingFlowParams(this@SubscriptionActivity,
                            monthlyProductDetails, monthlyOfferToken, isOfferPersonalized
                        )

                        SubscriptionType.YEARLY -> buildBillingFlowParams(this@SubscriptionActivity,
                            yearlyProductDetails, yearlyOfferToken, isOfferPersonalized
                        )
                    }
                    // With null parameters no billing flow starts, but the refresh below still
                    // runs.
                    billingFlowParams?.let {
                        billingClientLifecycle.launchBillingFlow(this@SubscriptionActivity, it)
                    }


                    // Launched after every tap that passes the 500 ms guard, whether or not a
                    // billing flow was started.
                    launchInLifecycleAsync(RefreshPurchasesCoroutine(this@SubscriptionActivity))

                }

            }

        }
    }

    /**
     * Compares view references, so the card and its check mark are selected only for the passed
     * card; passing any other view clears all three.
     */
    private fun highlightSelectedCard(selected: ConstraintLayout) {
        binding.apply {
            clOneTime.isSelected = (clOneTime == selected)
            checkOneTime.isSelected = (clOneTime == selected)
            clYearly.isSelected = (clYearly == selected)
            checkYearly.isSelected = (clYearly == selected)
            clMonthly.isSelected = (clMonthly == selected)
            checkMonthly.isSelected = (clMonthly == selected)
        }
        updatePriceLabels()
    }


    private fun highlightPlanForType(type: SubscriptionType) {

        when (type) {
            SubscriptionType.LIFETIME -> highlightSelectedCard(binding.clOneTime)
            SubscriptionType.MONTHLY -> highlightSelectedCard(binding.clMonthly)
            SubscriptionType.YEARLY -> highlightSelectedCard(binding.clYearly)
        }

    }


    /**
     * Called from highlightSelectedCard and from subscriptionWorkflow, so it runs before and after
     * prices load.
     */
    private fun updatePriceLabels() {
        binding.apply {
            tvPriceLifeTime.text = getString(R.string._one_time, oneTimePrice ?: "--")
            tvPriceMonthly.text = getString(R.string.price_month, monthlyPrice ?: "--")
            tvPriceYearly.text = getString(R.string.price_year, yearlyPrice ?: "--")
            tvSaveYearly.text = getString(R.string.saving_yearly, "${savingsPercent}%")

            // The button text is only set once at least one price has been loaded
            if (oneTimePrice != null || monthlyPrice != null || yearlyPrice != null) {
                // LIFETIME shows purchase_now; a subscription shows subscribe_now without a trial,
                // or days_free_trial with the day count, e.g. 3 for a three-day trial.
                when (selectedType) {
                    SubscriptionType.LIFETIME -> tvContinue.text = getString(R.string.purchase_now)

                    SubscriptionType.MONTHLY ->
                        if(monthlyTrialDays==0){
                            tvContinue.text =getString(R.string.subscribe_now)
                        }else{
                            tvContinue.text = getString(R.string.days_free_trial, monthlyTrialDays.toString())
                        }

                    SubscriptionType.YEARLY -> {
                        if(yearlyTrialDays==0){
                            tvContinue.text =getString(R.string.subscribe_now)
                        }else{
                            tvContinue.text = getString(R.string.days_free_trial, yearlyTrialDays.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike updatePriceLabels it runs even before any price loads, and it uses subscribe_now for
     * LIFETIME and start_trial for trials.
     */
    private fun updatePurchaseButtonText() {
        binding.apply {
            val monthDays = monthlyTrialDays
            val yearDays = yearlyTrialDays
            when (selectedType) {
                SubscriptionType.LIFETIME -> tvContinue.text = getString(R.string.subscribe_now)

                SubscriptionType.MONTHLY ->
                    tvContinue.text = if (monthDays > 0) String.format(getString(R.string.start_trial), monthDays.toString()) else getString(R.string.subscribe_now)

                SubscriptionType.YEARLY ->
                    tvContinue.text = if (yearDays > 0) String.format(getString(R.string.start_trial), yearDays.toString()) else getString(R.string.subscribe_now)

            }
        }
    }

    override fun onDestroy() {
        hideSystemBars(window, binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Done before super.onDestroy so neither observer can touch the binding of a finishing
        // activity.
        billingClientLifecycle.purchaseUpdateEvent.removeObserver(billingObserver)
        NetworkManager.connectionState.removeObserver(networkObserver)
        super.onDestroy()
    }

    /**
     * Runs after the product details are read: the yearly saving is the yearly price (endTime)
     * against twelve monthly prices (startTime), both in micros; the labels are then redrawn.
     */
    suspend fun subscriptionWorkflow() {
        // Both values must be positive; otherwise savingsPercent keeps its last value and the
        // division by zero is avoided.
        if (startTime > 0 && endTime > 0) {
            // Integer math truncates: startTime 1,000,000 and endTime 9,600,000 give (12,000,000 −
            // 9,600,000) × 100 / 12,000,000 = 20. A yearly price above twelve monthly prices gives
            // a negative number.
            savingsPercent = ((startTime * 12 - endTime) * 100 / (startTime * 12)).toString()
        }
        // Views must be touched on the main thread, so the relabel is switched there, and the call
        // suspends until it finishes.
        withContext(Dispatchers.Main) { updatePriceLabels() }
    }

    companion object {
        const val UNSET_VALUE = 0
    }

    // Last click times, used to ignore clicks that follow within 500 ms
    private var termsClickTime: Long = 0L
    private var detailsClickTime: Long = 0L
    private var privacyClickTime: Long = 0L
    private var crossClickTime: Long = 0L
    private var oneTimeClickTime: Long = 0L
    private var monthlyClickTime: Long = 0L
    private var yearlyClickTime: Long = 0L
    private var purchaseClickTime: Long = 0L


}
