/*
 * Produces the session count by returning the Int from the repository's getSortOrder,
 * synchronously and without changing it.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.SessionCountUseCase
import javax.inject.Inject

class SessionCountUseCaseImpl
@Inject
constructor(
    private val dataStoreRepo: DataStoreRepository
) : SessionCountUseCase {
    // Whatever Int getSortOrder yields is passed through unchanged as the count.
    override operator fun invoke(): Int {
        return dataStoreRepo.getSortOrder()
    }
}
