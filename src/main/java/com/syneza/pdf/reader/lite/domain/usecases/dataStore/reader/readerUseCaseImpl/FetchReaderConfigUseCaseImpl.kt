/*
 * Answers the configuration request by returning the repository's getConfiguration result
 * directly, with no mapping. Because the method does not suspend, it runs on the caller's thread
 * and blocks that thread until the repository returns.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl

import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.FetchReaderConfigUseCase

import javax.inject.Inject

class FetchReaderConfigUseCaseImpl @Inject constructor(
    private val repository: DataStoreRepository
) : FetchReaderConfigUseCase {
    override fun invoke(): DocReaderConfiguration = repository.getConfiguration()
}
