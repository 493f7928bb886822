/*
 * Stores a guide-seen flag by forwarding the key and value to setBooleanPreference;
 * CheckGuideSeenUseCaseImpl reads the same key back through getBooleanPreference.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.SetGuideSeenUseCase
import javax.inject.Inject

class SetGuideSeenUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : SetGuideSeenUseCase {
    // The key and value are already in setBooleanPreference's parameter order, so no reordering is
    // needed.
    override fun setGuideSeen(
        key: String,
        seen: Boolean
    ) {
        return repository.setBooleanPreference(key, seen)
    }
}
