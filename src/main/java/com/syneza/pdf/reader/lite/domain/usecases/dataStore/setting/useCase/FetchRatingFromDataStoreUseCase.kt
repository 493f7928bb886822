/*
 * Suspending contract with no arguments and no result, run only for its side effect.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface FetchRatingFromDataStoreUseCase {
    suspend operator fun invoke()
}
