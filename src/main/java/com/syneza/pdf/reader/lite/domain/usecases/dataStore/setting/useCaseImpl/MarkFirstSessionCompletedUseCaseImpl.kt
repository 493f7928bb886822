/*
 * Completes the first session by calling the repository's resetPreferences; the use case holds no
 * state and makes no checks.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.MarkFirstSessionCompletedUseCase
import javax.inject.Inject

class MarkFirstSessionCompletedUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : MarkFirstSessionCompletedUseCase {
    // Returns the Unit result of resetPreferences, and every call reaches the repository,
    // including repeated ones.
    override operator fun invoke() {
        return repository.resetPreferences()
    }
}
