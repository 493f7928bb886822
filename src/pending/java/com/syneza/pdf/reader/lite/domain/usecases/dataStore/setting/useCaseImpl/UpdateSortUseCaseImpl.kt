package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateSortUseCase
import javax.inject.Inject

/**
 * Both the key and the sort may be null. They go to saveSortOrder unchanged, so that method
 * decides how nulls are handled.
 */
class UpdateSortUseCaseImpl @Inject constructor(
    private val dataStoreRepo: DataStoreRepository
): UpdateSortUseCase {
    override suspend fun updateSort(key: Preferences.Key<Sort>?, sort: Sort?) {
        dataStoreRepo.saveSortOrder(key, sort)
    }
}
