/*
 * Adapts the DataStore preferences flow into a Flow of one typed value. Collecting it collects
 * upstream and hands each snapshot to a new ValueCollector, which applies the default.
 */
package com.syneza.pdf.reader.lite.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValueFlow<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T
) : Flow<T> {
    override suspend fun collect(
        collector: FlowCollector<T>
    ) {
        // Every snapshot the DataStore emits produces an emission, even when this key's value did
        // not change.
        upstream.collect(
            ValueCollector(
                collector = collector,
                key = key,
                defaultValue = defaultValue
            )
        )
    }
}
