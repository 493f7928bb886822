package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.domain.models.Sort

/**
 * Suspends while storing a Sort under a key typed as Any.
 */
interface UpdateSortUseCase {
    suspend fun updateSort(preference: Preferences.Key<Any>, value: Sort)
}
