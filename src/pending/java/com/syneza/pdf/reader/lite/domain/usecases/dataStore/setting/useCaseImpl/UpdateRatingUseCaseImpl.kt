package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateRatingUseCase
import javax.inject.Inject

/**
 * Both the key and the value may be null. They go to saveBooleanSetting unchecked, so that method
 * decides how nulls are handled.
 */
class UpdateRatingUseCaseImpl @Inject constructor(
    private val dataStoreRepo: DataStoreRepository
): UpdateRatingUseCase{
    override suspend fun updateRating(isDontShowCheck: Preferences.Key<Boolean>?, value: Boolean?) {
        dataStoreRepo.saveBooleanSetting(isDontShowCheck,value)
    }

}
