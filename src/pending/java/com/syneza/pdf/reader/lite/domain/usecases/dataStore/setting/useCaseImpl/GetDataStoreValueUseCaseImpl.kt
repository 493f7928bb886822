package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDataStoreValueUseCaseImpl
@Inject
constructor(
    private val dataStoreRepo: DataStoreRepository
) : GetDataStoreValueUseCase {
    // Returns the repository's flow without mapping or caching. A null defaultValue is forwarded
    // as is, and emissions stay typed as Any.
    override fun getValue(key: Preferences.Key<Any>, defaultValue: Any?): Flow<Any> {
        return dataStoreRepo.observePreference(key, defaultValue)
    }
}
