/*
 * Suspending callback that ignores its coroutine scope and makes one call through the held
 * database's c.
 */
package app.actions

import androidx.room.support.QueryInterceptorDatabase
import kotlinx.coroutines.CoroutineScope

class DatabaseClearLambda(val database: QueryInterceptorDatabase) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        database.c.a()
    }
}
