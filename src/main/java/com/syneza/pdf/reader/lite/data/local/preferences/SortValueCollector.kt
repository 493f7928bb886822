/*
 * Turns each Preferences snapshot into a Sort for the downstream collector. It parses the JSON
 * stored under key with the manager's Gson. SortValueFlow creates one of these for every collect
 * call.
 */
package com.syneza.pdf.reader.lite.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import com.google.common.reflect.TypeToken
import com.syneza.pdf.reader.lite.domain.models.Sort
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SortValueCollector<T : Sort>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<String>,
    private val defaultSort: Sort,
    private val manager: DataStoreManager
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonString = value[key]
        // A missing key, or JSON that parses to null, yields defaultSort. Malformed JSON makes
        // fromJson throw instead, and the exception ends collection.
        val sort = if (jsonString != null) {
            manager.gson.fromJson<Sort>(jsonString, object : TypeToken<Sort>() {}.type) ?: defaultSort
        } else defaultSort

        // This unchecked cast passes the parsed Sort on as T.
        collector.emit(sort as T)
    }
}
