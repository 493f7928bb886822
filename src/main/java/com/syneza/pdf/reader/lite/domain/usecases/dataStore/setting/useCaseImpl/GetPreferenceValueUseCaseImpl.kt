/*
 * Forwards synchronous, key-based reads to the repository: the Boolean read goes through
 * hasPreference and the Int read through getIntPreferenceOrDefault.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetPreferenceValueUseCase
import javax.inject.Inject

class GetPreferenceValueUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : GetPreferenceValueUseCase {
    override fun getBoolean(key: String): Boolean {
        return repository.hasPreference(key)
    }

    // The argument order flips here, because the repository takes the default first and the key
    // second.
    override fun getInt(key: String, defaultValue: Int): Int {
        return repository.getIntPreferenceOrDefault(defaultValue, key)
    }
}
