/*
 * Synchronous contract that takes no arguments and returns a Boolean flag.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface FetchRatingUseCase {
    operator fun invoke(): Boolean
}
