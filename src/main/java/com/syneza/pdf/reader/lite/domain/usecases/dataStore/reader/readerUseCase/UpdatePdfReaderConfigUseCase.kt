/*
 * Declares a suspending write of a DocReaderConfiguration, so callers need a coroutine.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase

import com.syneza.base.DocReaderConfiguration

interface UpdatePdfReaderConfigUseCase {
    suspend fun update(docReaderConfig: DocReaderConfiguration)
}
