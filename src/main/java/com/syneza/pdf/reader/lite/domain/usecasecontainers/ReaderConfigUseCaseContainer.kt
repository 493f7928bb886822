/*
 * Groups three reader-configuration use cases into one injectable dependency. It exposes them as
 * public vals: two calls that go to the data store and one that saves a DocReaderConfiguration.
 */
package com.syneza.pdf.reader.lite.domain.usecasecontainers

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.FetchReaderConfigFromDataStoreUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.FetchReaderConfigUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.UpdatePdfReaderConfigUseCase

import javax.inject.Inject

class ReaderConfigUseCaseContainer @Inject constructor(
    val fetchReaderConfigFromDataStore: FetchReaderConfigFromDataStoreUseCase,
    val fetchReaderConfig: FetchReaderConfigUseCase,
    val updatePdfReaderConfigUseCase: UpdatePdfReaderConfigUseCase
)
