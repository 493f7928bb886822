package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetSortValueUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSortValueUseCaseImpl
@Inject
constructor(
    private val dataStoreRepo: DataStoreRepository
) : GetSortValueUseCase {
    // Forwards to observeSortOrder unchanged. A null default passes straight through, and callers
    // must cast the emitted Any values.
    override fun getSort(key: Preferences.Key<Any>, defaultValue: Sort?): Flow<Any> {
        return dataStoreRepo.observeSortOrder(key, defaultValue)
    }
}
