/*
 * Single-operator contract, so callers get the flow of Sort by invoking the instance directly.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import com.syneza.pdf.reader.lite.domain.models.Sort
import kotlinx.coroutines.flow.Flow

/**
 * Observes the stored list order.
 */
interface GetSortValueUseCase {
    operator fun invoke(): Flow<Sort>
}
