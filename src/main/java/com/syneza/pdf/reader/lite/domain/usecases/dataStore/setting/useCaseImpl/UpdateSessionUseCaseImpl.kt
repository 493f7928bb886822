/*
 * Clears the data store repository's preferences on each invoke, taking no input and returning
 * nothing.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateSessionUseCase
import javax.inject.Inject

class UpdateSessionUseCaseImpl @Inject constructor(
    private val dataStoreRepo: DataStoreRepository
): UpdateSessionUseCase{
    /**
     * Not suspend, so it can be called outside a coroutine.
     */
    override fun invoke() {
        dataStoreRepo.clearPreferences()
    }
}
