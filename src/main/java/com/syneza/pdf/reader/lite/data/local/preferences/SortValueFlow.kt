/*
 * A cold Flow of Sort values. Each collect call subscribes to the upstream preferences flow and
 * routes every snapshot through a fresh SortValueCollector.
 */
package com.syneza.pdf.reader.lite.data.local.preferences

import androidx.datastore.preferences.core.Preferences
import com.syneza.pdf.reader.lite.domain.models.Sort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SortValueFlow<T : Sort>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultSort: Sort,
    private val manager: DataStoreManager
) : Flow<T> {
    override suspend fun collect(
        collector: FlowCollector<T>
    ) {
        // A new collector is built for each collect call, so separate subscribers share no
        // collector object. Emissions happen in the caller's coroutine.
        upstream.collect(
            SortValueCollector(
                collector = collector,
                key = key,
                defaultSort = defaultSort,
                manager = manager
            )
        )
    }
}
