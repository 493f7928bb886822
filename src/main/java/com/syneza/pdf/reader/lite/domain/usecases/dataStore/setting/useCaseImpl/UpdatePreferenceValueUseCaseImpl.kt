/*
 * Forwards synchronous Int writes and key removals to the repository without checking the key or
 * the value.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdatePreferenceValueUseCase
import javax.inject.Inject

class UpdatePreferenceValueUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : UpdatePreferenceValueUseCase {

    // The value comes before the key, matching the parameter order of setIntPreferenceAt.
    override fun setInt(value: Int, key: String) {
        repository.setIntPreferenceAt(value, key)
    }

    // Any outcome for a key that is absent is decided by removePreference, not here.
    override fun remove(key: String) {
        repository.removePreference(key)
    }
}
