package sqlutil

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Runs one SQL statement that returns no rows on a connection (the generated open delegates call it
 * for each schema statement).
 */
object SqlExecution {
    fun execSql(connection: SQLiteConnection, sql: String) {
        connection.execSQL(sql)
    }
}
