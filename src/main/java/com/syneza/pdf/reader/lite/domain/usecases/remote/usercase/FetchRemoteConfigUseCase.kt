package com.syneza.pdf.reader.lite.domain.usecases.remote.usercase

interface FetchRemoteConfigUseCase {
    /**
     * Declared operator, so callers can call the instance like a function; being suspend, it must
     * run inside a coroutine. True when newly fetched values were activated.
     */
    suspend operator fun invoke(): Boolean
}
