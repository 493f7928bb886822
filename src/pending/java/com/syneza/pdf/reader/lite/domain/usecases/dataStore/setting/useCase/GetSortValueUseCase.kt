package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.domain.models.Sort
import kotlinx.coroutines.flow.Flow

/**
 * Observes a sort setting as Any; the default may be null.
 */
interface GetSortValueUseCase {
    fun getSort(key: Preferences.Key<Any>, defaultValue: Sort?): Flow<Any>
}
