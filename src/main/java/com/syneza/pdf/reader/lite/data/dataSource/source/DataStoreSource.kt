/*
 * Declares the app's preference storage in two styles. One style uses typed Preferences.Key values
 * with suspend writes and Flow reads. The other uses plain String keys with direct getters and
 * setters for ints and booleans. Sort values and the reader configuration have their own entry
 * points.
 */
package com.syneza.pdf.reader.lite.data.dataSource.source

import androidx.datastore.preferences.core.Preferences
import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.domain.models.Sort
import kotlinx.coroutines.flow.Flow

interface DataStoreSource {
    suspend fun <T> updatePreference(key: Preferences.Key<T>, value: T)
    fun <T> observeValue(key: Preferences.Key<T>, defaultValue: T): Flow<T>
    suspend fun updateSortOrder(key: Preferences.Key<String>, sort: Sort) // Update sort
    /**
     * Emits the stored Sort for this String key, with defaultSort as the fallback the
     * implementation passes on.
     */
    fun observeSortValue(key: Preferences.Key<String>, defaultSort: Sort): Flow<Sort>
    suspend fun saveConfiguration(configuration: DocReaderConfiguration)

    fun saveBoolean(key: String, value: Boolean)
    fun getBoolean(key: String): Boolean
    /**
     * Only ever stores true; use saveBoolean when a flag must be set back to false.
     */
    fun enableFlag(key: String)
    fun getBooleanFlag(key: String): Boolean

    /**
     * Takes the value before the key, while setInt takes the key first.
     */
    fun saveInt(value: Int, key: String)
    fun getInt(key: String): Int
    fun getIntWithDefault(defaultValue: Int, key: String): Int
    fun getNotificationSessionCount(): Int
    fun incrementNotificationSessionCount()
    /**
     * Pairs with clearRatePromptFlag, which turns this check off.
     */
    fun shouldShowRatePrompt(): Boolean
    fun clearRatePromptFlag()
    fun getSpecialFlow(): Flow<DocReaderConfiguration>
    fun setInt(key: String, value: Int)
}
