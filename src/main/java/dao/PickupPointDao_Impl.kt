/*
 * Stores and searches pickup points through Room's SQLite driver API. The delete and insert run
 * through performSuspending as writable transactions, and the reads as read-only calls outside a
 * transaction. Rows go in through InsertAdapter, which binds each DatabasePickupPoint to 20
 * columns, seven of them per-day opening hours, and come back through readPickupPoint, which
 * rebuilds the same object by column name. Searching joins the PickupPointFts4 full-text table and
 * filters by a list of shipping provider ids of any length.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import app.database.PickupPointDao
import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.data.model.PickupPoint
import com.evvolio.android.data.model.PickupPointCountryId
import com.evvolio.android.data.model.PickupPointId
import com.evvolio.android.database.model.DatabasePickupPoint

/**
 * Runs the statements of [PickupPointDao] on the PickupPoint table of [database].
 */
class PickupPointDao_Impl(val database: RoomDatabase) : PickupPointDao {

    /**
     * Created once with the DAO and used by insertPickupPoints for every batch.
     */
    val insertAdapter = InsertAdapter()

    /** Binds the 20 columns of one row in the order of the INSERT statement. */
    class InsertAdapter : EntityInsertAdapter<DatabasePickupPoint>() {
        // The column list fixes the bind indexes: the nth column here is filled by index n in
        // bind, so a column added or moved must change both.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `PickupPoint` (`id`,`countryId`,`shippingProviderId`,`city`,`street`,`house`,`name`,`latitude`,`longitude`,`zip`,`status`,`url`,`addressFts`,`openingHours_monday`,`openingHours_tuesday`,`openingHours_wednesday`,`openingHours_thursday`,`openingHours_friday`,`openingHours_saturday`,`openingHours_sunday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: DatabasePickupPoint) {
            statement.bindText(1, entity.id.value)
            statement.bindText(2, entity.countryId.value)
            // Provider ids are stored as integers through toLong, matching the bindLong in
            // queryPickupPoints and the getLong(...).toInt() in readPickupPoint.
            statement.bindLong(3, entity.shippingProviderId.value.toLong())
            statement.bindText(4, entity.city)
            statement.bindText(5, entity.street)
            // house, status, url and the seven day columns are nullable and go through
            // bindTextOrNull; the other columns are bound as non-null values.
            statement.bindTextOrNull(6, entity.house)
            statement.bindText(7, entity.name)
            statement.bindDouble(8, entity.latitude)
            statement.bindDouble(9, entity.longitude)
            statement.bindText(10, entity.zip)
            statement.bindTextOrNull(11, entity.status)
            statement.bindTextOrNull(12, entity.url)
            statement.bindText(13, entity.addressFts)
            // A null openingHours binds null to all seven day columns, which readPickupPoint turns
            // back into a null object.
            val hours = entity.openingHours
            statement.bindTextOrNull(14, hours?.monday)
            statement.bindTextOrNull(15, hours?.tuesday)
            statement.bindTextOrNull(16, hours?.wednesday)
            statement.bindTextOrNull(17, hours?.thursday)
            statement.bindTextOrNull(18, hours?.friday)
            statement.bindTextOrNull(19, hours?.saturday)
            statement.bindTextOrNull(20, hours?.sunday)
        }

        // SQLiteStatement.bindText takes a non-null String, so a null value needs an explicit
        // bindNull.
        private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
            if (value == null) bindNull(index) else bindText(index, value)
        }
    }

    /**
     * SELECT NOT EXISTS always returns one row, holding 1 when the table has no rows and 0
     * otherwise, so the result is true only for an empty table.
     */
    override suspend fun isEmpty(): Boolean =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT NOT EXISTS(SELECT 1 FROM PickupPoint)").use { statement ->
                statement.step() && statement.getLong(0) != 0L
            }
        }

    /**
     * Deletes every row with one unconditional statement, inside a writable transaction
     * (performSuspending's third argument).
     */
    override suspend fun deletePickupPoints() {
        performSuspending(database, false, true) { connection ->
            connection.execSQL("DELETE FROM PickupPoint")
        }
    }

    // INSERT OR ABORT: a row whose id is already stored makes the insert throw, so callers delete
    // the old rows first.
    override suspend fun insertPickupPoints(pickupPoints: List<DatabasePickupPoint>) {
        // The whole list is inserted in one transaction, so a row that aborts also rolls back the
        // rows of the batch inserted before it; an empty list inserts nothing.
        performSuspending(database, false, true) { connection ->
            insertAdapter.insert(connection, pickupPoints)
        }
    }

    // The FTS4 table mirrors PickupPoint (content=`PickupPoint`), so its docid is the row's rowid.
    override suspend fun queryPickupPoints(query: String, shippingProvidersIds: List<DeliveryProviderId>): List<DatabasePickupPoint> {
        // Placeholders are appended one per provider id; with an empty id list the clause becomes
        // IN (), which SQLite accepts and which matches no row.
        val sql = StringBuilder("SELECT PickupPoint.* FROM PickupPoint JOIN PickupPointFts4 ON PickupPoint.rowid = PickupPointFts4.docid WHERE PickupPointFts4 MATCH ? AND PickupPoint.shippingProviderId IN (")
        appendPlaceholders(sql, shippingProvidersIds.size)
        sql.append(")")
        return performSuspending(database, true, false) { connection ->
            connection.prepare(sql.toString()).use { statement ->
                statement.bindText(1, query)
                // Index 1 holds the MATCH text, so provider ids start at 2: for ids [5, 7] the SQL
                // ends in IN (?,?), with 5 bound at 2 and 7 at 3.
                shippingProvidersIds.forEachIndexed { index, id -> statement.bindLong(index + 2, id.value.toLong()) }
                // Collects rows until step returns false; the use block closes the statement even
                // if reading a row throws.
                buildList { while (statement.step()) add(readPickupPoint(statement)) }
            }
        }
    }

    /** Reads the current row of a statement that selects every PickupPoint column. */
    private fun readPickupPoint(statement: SQLiteStatement): DatabasePickupPoint {
        // Columns are looked up by name, so any statement that selects them works, whatever their
        // order; a missing column throws.
        fun column(name: String) = getColumnIndexOrThrow(statement, name)
        // isNull is checked first because getText returns a non-null String.
        fun textOrNull(name: String) = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        // Days are read Monday to Sunday and passed to OpeningHours by position, so this list's
        // order must match its constructor.
        val days = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
            .map { textOrNull("openingHours_$it") }
        return DatabasePickupPoint(
            id = PickupPointId(statement.getText(column("id"))),
            countryId = PickupPointCountryId(statement.getText(column("countryId"))),
            shippingProviderId = DeliveryProviderId(statement.getLong(column("shippingProviderId")).toInt()),
            // No opening hours object when all seven day columns are null.
            openingHours = if (days.all { it == null }) null else PickupPoint.OpeningHours(days[0], days[1], days[2], days[3], days[4], days[5], days[6]),
            city = statement.getText(column("city")),
            street = statement.getText(column("street")),
            house = textOrNull("house"),
            name = statement.getText(column("name")),
            latitude = statement.getDouble(column("latitude")),
            longitude = statement.getDouble(column("longitude")),
            zip = statement.getText(column("zip")),
            status = textOrNull("status"),
            url = textOrNull("url"),
            addressFts = statement.getText(column("addressFts")),
        )
    }
}
