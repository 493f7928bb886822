/*
 * Implements DataStoreSource over a DataStoreManager that holds two stores. A SharedPreferences
 * instance serves the String-keyed ints and booleans, written with apply(), so the new value can
 * be read at once while the disk write finishes later. A preferences DataStore serves the typed
 * keys, written inside suspend edit blocks. Sort values are turned into JSON with the manager's
 * Gson before they are stored. The observe methods, the sort reads and the configuration Flow are
 * all taken from the manager unchanged.
 */
package com.syneza.pdf.reader.lite.data.dataSource.sourceImpl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.data.dataSource.source.DataStoreSource
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreManager
import com.syneza.pdf.reader.lite.domain.models.Sort
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DataStoreSourceImpl @Inject constructor(private val preferences: DataStoreManager) :
    DataStoreSource {

    override fun saveBoolean(key: String, value: Boolean) {
        preferences.sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * edit applies the change as one transaction and suspends until it has been written.
     */
    override suspend fun <T> updatePreference(key: Preferences.Key<T>, value: T) {
        preferences.getUserPreferencesDataStore().edit { updatePreference ->
            updatePreference[key] = value
        }
    }

    override suspend fun updateSortOrder(key: Preferences.Key<String>, sort: Sort) {
        // The Sort is stored as JSON text, which is why the key must be a String key.
        val jsonString = preferences.gson.toJson(sort)
        preferences.getUserPreferencesDataStore().edit { it[key] = jsonString }
    }

    override fun saveInt(value: Int, key: String) {
        preferences.sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun getInt(key: String): Int {
        // A key that was never written reads as 0.
        return preferences.sharedPreferences.getInt(key, 0)
    }

    override fun getIntWithDefault(defaultValue: Int, key: String): Int {
        return preferences.sharedPreferences.getInt(key, defaultValue)
    }

    override fun getNotificationSessionCount(): Int {
        return preferences.sharedPreferences.getInt("notification_session_count", 0)
    }

    override fun incrementNotificationSessionCount() {
        // Reads the stored count, 0 when missing, and stores it plus one; for example, an absent
        // count becomes 1 after the first call.
        val currentCount = getInt("notification_session_count")
        preferences.sharedPreferences.edit().putInt("notification_session_count", currentCount + 1).apply()
    }

    override fun shouldShowRatePrompt(): Boolean {
        // Defaults to true, so the prompt is due until clearRatePromptFlag stores false under
        // DataStoreKeys.appSession.
        return preferences.sharedPreferences.getBoolean(DataStoreKeys.appSession,true)
    }

    override fun clearRatePromptFlag() {
        preferences.sharedPreferences.edit().putBoolean(DataStoreKeys.appSession,false).apply()
    }

    override fun enableFlag(key: String) {
        preferences.sharedPreferences.edit().putBoolean(key,true).apply()
    }

    override fun getBoolean(key: String): Boolean {
        // A missing key reads as false; getBooleanFlag returns the same value for the same key.
        return preferences.sharedPreferences.getBoolean(key,false)
    }

    override fun getBooleanFlag(key: String): Boolean =
        preferences.sharedPreferences.getBoolean(key, false)

    override suspend fun saveConfiguration(configuration: DocReaderConfiguration) {
        preferences.getUserPreferencesDataStore().edit {
            // Only one configuration is kept: each save overwrites the two reader options.
            it[DataStoreKeys.isPageByPage] = configuration.pageByPage
            // Both options are set in the same edit block, so they are written together.
            it[DataStoreKeys.isSwipeHorizontal] = configuration.swipeHorizontal
        }
    }

    override fun setInt(key: String, value: Int) {
        // Writes the same SharedPreferences int as saveInt, with the parameters in key-then-value
        // order.
        preferences.sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun <T> observeValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        preferences.getValue(key, defaultValue)

    override fun observeSortValue(key: Preferences.Key<String>, defaultSort: Sort): Flow<Sort> =
        preferences.getSortValue(key, defaultSort)

    override fun getSpecialFlow(): Flow<DocReaderConfiguration> =
        preferences.configurationFlow

}
