package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import com.syneza.pdf.reader.lite.domain.models.Sort

/**
 * Suspends while storing the list order.
 */
interface UpdateSortUseCase {
    suspend operator fun invoke(value: Sort)
}
