/*
 * For each preferences snapshot, emits the value stored under key, or defaultValue when the key is
 * absent.
 */
package com.syneza.pdf.reader.lite.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ValueCollector<T>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Exactly one emission happens per snapshot. For example, an unset Boolean key with a
        // default of false emits false.
        value[key]?.let { collector.emit(it) } ?: collector.emit(defaultValue)
    }
}
