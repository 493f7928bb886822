/*
 * Reads remote config values through the repository: getInt forwards its key, while getString and
 * getBoolean map to repository calls that take no key.
 */
package com.syneza.pdf.reader.lite.domain.usecases.remote.usercaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.RemoteConfigRepository
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercase.GetRemoteConfigValueUseCase
import javax.inject.Inject

internal class GetRemoteConfigValueUseCaseImpl @Inject constructor(
    private val repository: RemoteConfigRepository
) :
    GetRemoteConfigValueUseCase {

    override fun getInt(key: String): Int = repository.getInt(key)

    override fun getString(): String = repository.getString()

    /**
     * The Boolean comes from the repository's isEnabled, not from a method named getBoolean.
     */
    override fun getBoolean(): Boolean = repository.isEnabled()

}
