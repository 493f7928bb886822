/*
 * Exposes DataStore preferences as flows by passing each key and its fallback to the repository's
 * observePreference. getValue is the generic path, while getAppTheme fixes both the theme key and
 * its fallback.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDataStoreValueUseCaseImpl
@Inject
constructor(
    private val dataStoreRepo: DataStoreRepository
) : GetDataStoreValueUseCase {
    // Returns the repository's flow without mapping or caching.
    override fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return dataStoreRepo.observePreference(key, defaultValue)
    }

    // The literal string SYSTEM_DEFAULT is passed as the default for DataStoreKeys.appTheme, so
    // any code that checks the theme must use that exact spelling.
    override fun getAppTheme(): Flow<String> {
        return dataStoreRepo.observePreference(DataStoreKeys.appTheme, "SYSTEM_DEFAULT")
    }
}
