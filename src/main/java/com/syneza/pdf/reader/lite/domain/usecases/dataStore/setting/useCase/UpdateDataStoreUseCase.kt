package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import androidx.datastore.preferences.core.Preferences

/**
 * The value is Any, so matching it to the key's type is up to the caller.
 */
interface UpdateDataStoreUseCase {
    suspend fun updateValue(preference: Preferences.Key<Any>, value: Any)
}
