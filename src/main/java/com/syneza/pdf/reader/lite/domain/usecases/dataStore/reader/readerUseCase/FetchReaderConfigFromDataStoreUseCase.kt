/*
 * Declares a suspending action that takes no input and returns nothing.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase

interface FetchReaderConfigFromDataStoreUseCase {
    suspend operator fun invoke()
}
