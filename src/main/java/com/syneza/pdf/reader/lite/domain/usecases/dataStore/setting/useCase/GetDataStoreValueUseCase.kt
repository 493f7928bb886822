package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Emits Any, so callers cast values to the key's real type.
 */
interface GetDataStoreValueUseCase {
    fun getValue(key: Preferences.Key<Any>, defaultValue: Any?): Flow<Any>
}
