/*
 * Runs the repository's loadConfiguration from a coroutine and adds no logic of its own; because
 * it returns nothing, callers must read any outcome through other calls.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.FetchRatingFromDataStoreUseCase
import javax.inject.Inject

class FetchRatingFromDataStoreUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : FetchRatingFromDataStoreUseCase {
    // Suspends until loadConfiguration returns; nothing is caught here, so its exceptions reach
    // the caller.
    override suspend fun invoke() {
        repository.loadConfiguration()

    }
}
