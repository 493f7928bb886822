/*
 * Runs a remote config fetch by delegating to the repository's fetchConfig and returning its
 * result as the interface's Boolean.
 */
package com.syneza.pdf.reader.lite.domain.usecases.remote.usercaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.RemoteConfigRepository
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercase.FetchRemoteConfigUseCase
import javax.inject.Inject

/**
 * Being internal keeps the class inside its module, so other code reaches it through
 * FetchRemoteConfigUseCase.
 */
internal class FetchRemoteConfigUseCaseImpl @Inject constructor(
    private val repository: RemoteConfigRepository
) :
    FetchRemoteConfigUseCase {
    override suspend fun invoke() = repository.fetchConfig()

}
