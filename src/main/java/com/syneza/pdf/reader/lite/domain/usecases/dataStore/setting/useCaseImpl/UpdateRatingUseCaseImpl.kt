/*
 * Persists a Boolean rated flag by forwarding it to the data store repository under a fixed key.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateRatingUseCase
import javax.inject.Inject

class UpdateRatingUseCaseImpl @Inject constructor(
    private val dataStoreRepo: DataStoreRepository
): UpdateRatingUseCase{
    override suspend fun invoke(value: Boolean) {
        // Overwrites the stored value unconditionally, so passing false replaces an earlier true.
        dataStoreRepo.saveBooleanSetting(DataStoreKeys.isRated, value)
    }

}
