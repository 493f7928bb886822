/*
 * Supplies the list order as a flow from the repository's sort-order observer, keyed by
 * DataStoreKeys.sortOrder and given a default Sort built from two strings.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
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
    // Until a sort is stored, the list is sorted newest first.
    override fun invoke(): Flow<Sort> {
        // The two strings are passed to Sort by position, so their order must match the order of
        // Sort's constructor parameters.
        return dataStoreRepo.observeSortOrder(DataStoreKeys.sortOrder, Sort("LAST_MODIFIED", "DESCENDING"))
    }
}
