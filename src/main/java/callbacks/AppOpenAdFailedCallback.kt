/*
 * One object implements three interfaces, and each entry point casts first to the type its kind
 * needs, so a first of the wrong type throws ClassCastException when that entry is called.
 */
package callbacks

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl
import kotlinx.coroutines.launch

/**
 * Several small callbacks sharing one class; [kind] selects which one runs. Kind 1: binds the
 * arguments of a pooled raw query of FilesDao to the statement that runs it. Kind 3: an
 * acknowledged purchase marks the user subscribed. Kind 8: the splash ad failed to load.
 */
class AppOpenAdFailedCallback(val first: Any, val kind: Int) :
    AcknowledgePurchaseResponseListener, () -> Unit, (SQLiteStatement) -> Unit {
    /**
     * Binds the query's stored arguments to the statement's placeholders before the statement is
     * stepped.
     */
    override fun invoke(statement: SQLiteStatement) {
        (first as RoomSQLiteQuery).bindTo(statement)
    }

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val repository = first as SubscriptionRepositoryImpl
        // Any response code other than OK leaves the subscription state unchanged, and nothing is
        // retried here.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The write is launched in the repository's external scope, so it is not a child of
            // the caller that received the billing response.
            repository.externalScope.launch { repository.setSubscribed(true) }
        }
    }

    /** The splash countdown finds no ad when it runs out and routes the launch intent, so nothing more is done. */
    override fun invoke() = Unit
}
