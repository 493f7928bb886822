/*
 * Reports the repository's isConfigured flag synchronously with no caching, so each call reaches
 * the repository again.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.FetchRatingUseCase
import javax.inject.Inject

class FetchRatingUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : FetchRatingUseCase {
    override fun invoke(): Boolean {
        return repository.isConfigured()
    }
}
