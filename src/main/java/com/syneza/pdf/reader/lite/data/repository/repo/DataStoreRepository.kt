/*
 * Declares the preference store's contract. It offers generic Flow reads and suspend writes keyed
 * by DataStore Preferences.Key, along with non-suspend getters and setters keyed by plain strings.
 * It also covers a Sort order saved and observed under a String key, and loading, reading and
 * saving a DocReaderConfiguration. How each call persists is left to the implementation.
 */
package com.syneza.pdf.reader.lite.data.repository.repo

import androidx.datastore.preferences.core.Preferences
import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.domain.models.Sort
import kotlinx.coroutines.flow.Flow

interface DataStoreRepository {

    // Generic methods
    fun <T> observePreference(key: Preferences.Key<T>, defaultValue: T): Flow<T>
    suspend fun <T> savePreference(key: Preferences.Key<T>, value: T)

    // Convenience methods for specific types
    fun getBooleanPreference(key: String): Boolean
    fun getIntPreference(key: String): Int
    /**
     * defaultValue comes before key here, the reverse of observePreference's order.
     */
    fun getIntPreferenceOrDefault(defaultValue: Int, key: String): Int
    fun setBooleanPreference(key: String, value: Boolean)

    fun setIntPreference(key: String, value: Int)

    fun setIntPreferenceAt(
        index: Int,
        key: String,
    )

    fun hasPreference(key: String): Boolean

    suspend fun clearAllPreferences()

    // Basic operations
    fun isFirstRun(): Boolean

    // Settings management
    suspend fun saveSortOrder(key: Preferences.Key<String>, sortOrder: Sort)

    /**
     * value is nullable although the key holds a Boolean, so what null does is up to the
     * implementation.
     */
    suspend fun saveBooleanSetting(key: Preferences.Key<Boolean>, value: Boolean?)

    fun clearPreferences()

    fun observeSortOrder(
        key: Preferences.Key<String>,
        defaultValue: Sort
    ): Flow<Sort>

    fun getSortOrder(): Int

    fun resetPreferences()

    fun removePreference(key: String)

    suspend fun loadConfiguration()

    fun getConfiguration(): DocReaderConfiguration

    fun isConfigured(): Boolean

    suspend fun saveConfiguration(configuration: DocReaderConfiguration)
}
