/*
 * Answers the first-session question synchronously by returning the repository's isFirstRun result
 * unchanged.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.IsFirstSessionUseCase
import javax.inject.Inject

class IsFirstSessionUseCaseImpl
@Inject
constructor(
    private val repository: DataStoreRepository
) : IsFirstSessionUseCase {
    // This is a plain non-suspending call, so it runs on the caller's thread.
    override operator fun invoke(): Boolean {
        return repository.isFirstRun()
    }
}
