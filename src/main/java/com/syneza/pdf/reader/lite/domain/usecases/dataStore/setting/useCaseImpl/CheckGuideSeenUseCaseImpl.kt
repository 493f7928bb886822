/*
 * Answers the guide-seen question by passing the key straight to the repository's boolean read;
 * the repository arrives through javax.inject constructor injection.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.CheckGuideSeenUseCase
import javax.inject.Inject

class CheckGuideSeenUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : CheckGuideSeenUseCase {
    // This is a blocking read, and both the result and any value for a missing key come entirely
    // from getBooleanPreference.
    override fun invoke(key: String): Boolean {
        return  repository.getBooleanPreference(key)
    }
}
