/*
 * Synchronous reads by string key: a Boolean with no fallback, and an Int with a default supplied
 * by the caller.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface GetPreferenceValueUseCase {
    fun getBoolean(key: String): Boolean
    fun getInt(key: String, defaultValue: Int): Int
}
