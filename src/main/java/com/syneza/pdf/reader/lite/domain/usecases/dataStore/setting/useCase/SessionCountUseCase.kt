/*
 * Synchronous contract that takes no arguments and returns an Int count.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface SessionCountUseCase {
    operator fun invoke(): Int
}
