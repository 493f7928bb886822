/*
 * Declares a non-suspending call that returns a DocReaderConfiguration.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase

import com.syneza.base.DocReaderConfiguration

interface FetchReaderConfigUseCase {
    operator fun invoke(): DocReaderConfiguration
}
