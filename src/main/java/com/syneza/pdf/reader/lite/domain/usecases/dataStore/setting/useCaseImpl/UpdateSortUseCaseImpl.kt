/*
 * Saves the chosen Sort value through the data store repository under the sortOrder key,
 * suspending until the repository call returns.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateSortUseCase
import javax.inject.Inject

class UpdateSortUseCaseImpl @Inject constructor(
    private val dataStoreRepo: DataStoreRepository
): UpdateSortUseCase {
    override suspend fun invoke(value: Sort) {
        // Uses saveSortOrder rather than the Boolean setter because the value is a Sort.
        dataStoreRepo.saveSortOrder(DataStoreKeys.sortOrder, value)
    }
}
