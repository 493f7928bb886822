/*
 * Synchronous command with no arguments and no result, run for its side effect.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface MarkFirstSessionCompletedUseCase {
    operator fun invoke()
}
