/*
 * Declares a synchronous write of an Int page value under a string key.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase

interface UpdateReaderPageConfigUseCase {
    fun updatePageConfig(lastPage: Int, key: String)
}
