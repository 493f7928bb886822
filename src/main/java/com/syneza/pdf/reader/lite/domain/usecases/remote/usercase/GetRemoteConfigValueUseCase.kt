/*
 * Declares typed reads of remote config values; only getInt takes a key.
 */
package com.syneza.pdf.reader.lite.domain.usecases.remote.usercase

interface GetRemoteConfigValueUseCase {

    fun getInt(key: String): Int

    fun getString(): String

    fun getBoolean(): Boolean

}
