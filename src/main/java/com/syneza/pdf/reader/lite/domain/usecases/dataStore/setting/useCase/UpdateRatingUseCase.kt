/*
 * Suspending contract that stores a Boolean rating flag and returns nothing.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface UpdateRatingUseCase {
    suspend operator fun invoke(value: Boolean)
}
