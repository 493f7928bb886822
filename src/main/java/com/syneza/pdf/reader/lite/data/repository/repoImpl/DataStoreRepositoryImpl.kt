/*
 * Wraps DataStoreSource behind the DataStoreRepository interface, and most methods forward one
 * call to the source and return its result unchanged. It also keeps two values in memory, a
 * boolean flag and the reader configuration, so isConfigured and getConfiguration can answer
 * without suspending. Those caches change only through the save methods or while loadConfiguration
 * and clearAllPreferences are collecting. The class is bound as a singleton, so one set of caches
 * serves the whole app.
 */
package com.syneza.pdf.reader.lite.data.repository.repoImpl

import androidx.datastore.preferences.core.Preferences
import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.data.dataSource.source.DataStoreSource
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.models.Sort
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class DataStoreRepositoryImpl @Inject constructor(
    private val preferenceSource: DataStoreSource
) : DataStoreRepository {

    /**
     * Cached flag returned by isConfigured. It stays false until loadConfiguration receives its
     * first emission or saveBooleanSetting runs.
     */
    private var booleanSetting = false

    /**
     * Cached configuration returned by getConfiguration. Both options start false until
     * saveConfiguration runs or clearAllPreferences receives a value.
     */
    private var configuration = DocReaderConfiguration(false, false)

    override fun setBooleanPreference(key: String, value: Boolean) {
        preferenceSource.saveBoolean(key = key, value = value)
    }

    override suspend fun <T> savePreference(key: Preferences.Key<T>, value: T) {
        preferenceSource.updatePreference(key, value)
    }

    override fun setIntPreferenceAt(value: Int, key: String) {
        preferenceSource.saveInt(value = value, key = key)
    }

    override fun getIntPreference(key: String): Int {
        return preferenceSource.getInt(key)
    }

    override fun clearPreferences() {
        preferenceSource.incrementNotificationSessionCount()
    }

    override fun resetPreferences() {
        preferenceSource.clearRatePromptFlag()
    }

    override fun getBooleanPreference(key: String): Boolean {
        return preferenceSource.getBoolean(key)
    }

    override fun isFirstRun(): Boolean {
        return preferenceSource.shouldShowRatePrompt()
    }

    override fun removePreference(key: String) {
        preferenceSource.enableFlag(key)
    }

    override fun <T> observePreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return preferenceSource.observeValue(key, defaultValue)
    }

    override fun observeSortOrder(key: Preferences.Key<String>, sort: Sort): Flow<Sort> {
        return preferenceSource.observeSortValue(key, sort)
    }

    override fun setIntPreference(key: String, value: Int) {
        preferenceSource.setInt(key, value = value)
    }

    override fun getSortOrder(): Int {
        return preferenceSource.getNotificationSessionCount()
    }

    override fun hasPreference(key: String): Boolean {
        return preferenceSource.getBooleanFlag(key)
    }

    override suspend fun saveSortOrder(key: Preferences.Key<String>, sort: Sort) {
        preferenceSource.updateSortOrder(key, sort)
    }

    override fun getIntPreferenceOrDefault(value: Int, key: String): Int {
        return preferenceSource.getIntWithDefault(value, key)
    }

    override fun getConfiguration(): DocReaderConfiguration {
        return configuration
    }

    /**
     * collectLatest does not return until the flow completes, so this suspends its caller for as
     * long as values keep arriving. The current cached flag is passed as the fallback default.
     */
    override suspend fun loadConfiguration() {
        // Keeps the cached flag in sync with the stored value
        preferenceSource.observeValue(DataStoreKeys.isRated, booleanSetting).collectLatest {
            booleanSetting = it
        }
    }

    override suspend fun saveConfiguration(config: DocReaderConfiguration) {
        // The cache is assigned before the write, so getConfiguration already reports the new
        // value while the save is still in progress.
        configuration = config
        preferenceSource.saveConfiguration(configuration)
    }

    override suspend fun saveBooleanSetting(key: Preferences.Key<Boolean>, value: Boolean?) {
        // The cast throws on a null value before anything is cached or stored.
        booleanSetting = value as Boolean

        preferenceSource.updatePreference(key, value)
    }

    override fun isConfigured(): Boolean {
        return booleanSetting
    }

    override suspend fun clearAllPreferences() {
        // Keeps the cached configuration in sync with the stored reader options
        preferenceSource.getSpecialFlow().collectLatest {
            configuration = it
        }
    }
}
