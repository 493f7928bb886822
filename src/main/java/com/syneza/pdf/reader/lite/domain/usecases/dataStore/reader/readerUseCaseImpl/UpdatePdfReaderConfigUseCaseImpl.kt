/*
 * Saves a reader configuration by passing the given DocReaderConfiguration unchanged to the
 * repository's saveConfiguration. The method suspends, so it must be called from a coroutine.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl

import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.UpdatePdfReaderConfigUseCase

import javax.inject.Inject

class UpdatePdfReaderConfigUseCaseImpl @Inject constructor(
    private val repository: DataStoreRepository
) : UpdatePdfReaderConfigUseCase {
    /**
     * The object is not copied or validated first, so the repository receives exactly what the
     * caller built.
     */
    override suspend fun update(docReaderConfig: DocReaderConfiguration) {
        repository.saveConfiguration(docReaderConfig)
    }
}
