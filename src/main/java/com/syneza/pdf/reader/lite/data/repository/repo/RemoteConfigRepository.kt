/*
 * Contract for fetching remote config and reading string, int and enabled values.
 */
package com.syneza.pdf.reader.lite.data.repository.repo

interface RemoteConfigRepository {

    suspend fun fetchConfig(): Boolean

    fun getString(): String

    fun getInt(key: String): Int

    fun isEnabled(): Boolean
}
