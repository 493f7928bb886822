/*
 * Declares a Flow of lists whose collect opens a coroutine scope but never emits anything.
 */
package com.syneza.pdf.reader.lite.utils

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeChunkedFlow<T> : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        coroutineScope {
        }
    }
}
