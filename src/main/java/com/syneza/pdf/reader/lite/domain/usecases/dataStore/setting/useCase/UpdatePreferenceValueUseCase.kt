/*
 * Synchronous writes by string key that either store an Int, taking the value first and the key
 * second, or remove the entry.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface UpdatePreferenceValueUseCase {
    fun setInt(value: Int, key: String)
    fun remove(key: String)
}
