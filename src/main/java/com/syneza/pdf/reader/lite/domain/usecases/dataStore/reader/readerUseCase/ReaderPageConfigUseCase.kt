/*
 * Declares a synchronous lookup of an Int stored under a string key.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase

interface ReaderPageConfigUseCase {
    operator fun invoke(key: String): Int
}
