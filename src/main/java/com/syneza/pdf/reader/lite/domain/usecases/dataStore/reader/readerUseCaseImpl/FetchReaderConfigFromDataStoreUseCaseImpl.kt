package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.FetchReaderConfigFromDataStoreUseCase

import javax.inject.Inject

class FetchReaderConfigFromDataStoreUseCaseImpl @Inject constructor(
    private val repository: DataStoreRepository
) : FetchReaderConfigFromDataStoreUseCase {
    /**
     * The repository's clearAllPreferences collects the stored reader configuration into its
     * cached one; nothing is cleared, and this suspends while it collects.
     */
    override suspend fun invoke() {
        repository.clearAllPreferences()
    }
}
