/*
 * Fulfils the suspending no-argument use case by delegating to the repository's
 * clearAllPreferences. Nothing is read or returned here, and any failure from that call reaches
 * the caller.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.FetchReaderConfigFromDataStoreUseCase

import javax.inject.Inject

class FetchReaderConfigFromDataStoreUseCaseImpl @Inject constructor(
    private val repository: DataStoreRepository
) : FetchReaderConfigFromDataStoreUseCase {
    override suspend fun invoke() {
        repository.clearAllPreferences()
    }
}
