/*
 * Holds the subscription screen's state. On creation it invokes the purchase-subscription use case
 * once, and it exposes a Boolean premium flow that starts at false. It also offers a suspending
 * call that writes the premium flag into the data store. The data-store reader is public so that
 * the screen can read stored values itself.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase
import com.syneza.pdf.reader.lite.domain.usecases.inapp.PurchaseSubscriptionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase,
    val getDataStoreValueUseCase: GetDataStoreValueUseCase,
    private val updateDataStoreUseCase: UpdateDataStoreUseCase
) : BaseViewModel() {

    // Mutable state; a new flow is created on each access
    val _premiumUser: MutableStateFlow<Boolean>
        get() = MutableStateFlow(false)

    // Exposed immutable state for observers
    val premiumUser: StateFlow<Boolean> = _premiumUser

    init {
        launch {

        }
        // Runs on the calling thread during construction, after the launch above has been queued.
        purchaseSubscriptionUseCase.invoke()
    }


    /**
     * Suspends, so it must be called from a coroutine; it writes the premiumUser data-store key
     * and does not touch the flows above.
     */
    suspend fun updatePremiumForTesting(isPremium: Boolean) {
        updateDataStoreUseCase.updateValue(DataStoreKeys.premiumUser, isPremium)
    }

}
