/*
 * Exposes the app's settings as Flows over one DataStore file named PdfReaderLite, plus a separate
 * SharedPreferences file. getValue and getSortValue wrap the DataStore's data flow in ValueFlow
 * and SortValueFlow, which apply a default when a key is missing. The property flows instead map
 * each Preferences snapshot directly to a value with its own fallback. Nothing is read from disk
 * until one of these flows is collected.
 */
package com.syneza.pdf.reader.lite.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.domain.models.Sort
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DataStoreManager @Inject constructor(
    val context: Context,
    val gson: Gson
) {
    /**
     * The delegate creates the DataStore lazily on first access and reuses it after that. Every
     * flow below reads through this same instance.
     */
    private val Context.userPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "PdfReaderLite",
    )

    fun getUserPreferencesDataStore(): DataStore<Preferences> = context.userPreferencesDataStore

    fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        ValueFlow(context.userPreferencesDataStore.data, key, defaultValue)

    /**
     * The stored value is a JSON string. The manager passes itself along so that
     * SortValueCollector can parse the string with its Gson.
     */
    fun getSortValue(key: Preferences.Key<String>, defaultSort: Sort): Flow<Sort> =
        SortValueFlow(context.userPreferencesDataStore.data, key, defaultSort, this)

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("PdfReaderLitePrefs", Context.MODE_PRIVATE)

    /**
     * Builds a new DocReaderConfiguration from each snapshot. Both reading modes default to false
     * when they have never been written.
     */
    val configurationFlow = context.userPreferencesDataStore.data.map { preferences ->
        val pageByPage = preferences[DataStoreKeys.isPageByPage] ?: false
        val swipeHorizontal = preferences[DataStoreKeys.isSwipeHorizontal] ?: false
        DocReaderConfiguration(
            pageByPage = pageByPage,
            swipeHorizontal = swipeHorizontal,
        )
    }

    val premiumUserFlow: Flow<Boolean> = context.userPreferencesDataStore.data.map { preferences ->
        preferences[DataStoreKeys.premiumUser] ?: false
    }

    /**
     * A read made before any session has been stored yields 1.
     */
    val sessionKeyFlow: Flow<Int> = context.userPreferencesDataStore.data.map { preferences ->
        preferences[DataStoreKeys.sessionKey] ?: 1
    }

}
