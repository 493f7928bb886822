package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase
import javax.inject.Inject

class UpdateDataStoreUseCaseImpl
@Inject
constructor(
    private val dataStoreRepo: DataStoreRepository
) : UpdateDataStoreUseCase {
    override suspend fun updateValue(preference: Preferences.Key<Any>, value: Any) {
        // Passes key and value to the repository's getPreference within the suspend call. With no
        // catch here, any exception reaches the caller.
        dataStoreRepo.getPreference(preference, value)
    }
}
