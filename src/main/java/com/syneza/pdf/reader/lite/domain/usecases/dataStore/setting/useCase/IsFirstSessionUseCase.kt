/*
 * Synchronous contract that answers, with no arguments, whether this is the first session.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface IsFirstSessionUseCase {
    operator fun invoke(): Boolean
}
