/*
 * Sets the repository's subscribed flag to the value fixed at construction each time it is
 * invoked.
 */
package app.data.coroutines

import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl

internal class SetSubscribedLambda(
    private val repository: SubscriptionRepositoryImpl,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        repository.setSubscribed(enabled)
    }
}
