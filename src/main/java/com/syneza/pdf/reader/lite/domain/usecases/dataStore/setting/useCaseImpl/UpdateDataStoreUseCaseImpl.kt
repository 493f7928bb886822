/*
 * Writes DataStore preferences from coroutines through the repository's savePreference.
 * updateValue handles any typed key, while updateShowAppLanguageScreen handles one fixed key.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase
import javax.inject.Inject

class UpdateDataStoreUseCaseImpl
@Inject
constructor(
    private val dataStoreRepo: DataStoreRepository
) : UpdateDataStoreUseCase {
    override suspend fun <T> updateValue(preference: Preferences.Key<T>, value: T) {
        // With no catch here, any exception reaches the caller.
        dataStoreRepo.savePreference(preference, value)
    }

    // Uses the same write path as updateValue, with the key fixed to
    // DataStoreKeys.showAppLanguageScreen, and its errors propagate to the caller in the same way.
    override suspend fun updateShowAppLanguageScreen(value: Boolean) {
        dataStoreRepo.savePreference(DataStoreKeys.showAppLanguageScreen, value)
    }
}
