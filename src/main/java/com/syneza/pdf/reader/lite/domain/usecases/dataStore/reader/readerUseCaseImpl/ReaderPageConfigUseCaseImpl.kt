/*
 * Reads an integer preference by handing the key unchanged to the repository's getIntPreference.
 * The return type is inferred from that call, so it must stay Int to satisfy the interface.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.ReaderPageConfigUseCase

import javax.inject.Inject

class ReaderPageConfigUseCaseImpl @Inject constructor(
    private val repository: DataStoreRepository
) : ReaderPageConfigUseCase {
    override fun invoke(key: String) = repository.getIntPreference(key)
}
