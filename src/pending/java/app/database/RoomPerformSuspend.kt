package app.database

import androidx.room.RoomDatabase
import androidx.room.util.`DBUtil__DBUtil_androidKt$performBlocking$1$invokeSuspend$$inlined$internalPerform$1`

/**
 * Runs [block] on a connection of this database. The read-only flag is only passed on
 * when [RoomDatabase.m] and [RoomDatabase.n] are not both true.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> RoomDatabase.performSuspending(
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (Any?) -> R
): R {
    // Example: when m() and n() both return true, readOnly is false even if isReadOnly is true.
    val readOnly = (!m() || !n()) && isReadOnly
    val perform = `DBUtil__DBUtil_androidKt$performBlocking$1$invokeSuspend$$inlined$internalPerform$1`(
        this,
        null,
        block,
        readOnly,
        inTransaction
    )
    return u(inTransaction, perform as suspend (Any?) -> R)
}
