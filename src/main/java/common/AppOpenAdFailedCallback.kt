package common

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement

/**
 * Binds the arguments of a pooled raw query of FilesDao to the statement that runs it.
 */
class AppOpenAdFailedCallback(val query: RoomSQLiteQuery, val kind: Int) : (SQLiteStatement) -> Unit {
    override fun invoke(statement: SQLiteStatement) {
        query.bindTo(statement)
    }
}
