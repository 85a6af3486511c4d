/*
 * Acts as a single function object whose integer type picks the transform: a favorite-flag update
 * on a listing item, or a read from a SQLiteConnection. The input is cast to ListingState or
 * SQLiteConnection according to type, so a mismatched input throws ClassCastException. The
 * database branches prepare argument as SQL, bind every id in order and map the rows. They close
 * the statement in finally, even when mapping throws.
 */
package app.tallelia

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.listing.ListingState
import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.data.model.PickupPoint
import com.evvolio.android.data.model.PickupPointCountryId
import com.evvolio.android.data.model.PickupPointId
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.database.model.DatabaseLatLngBounds
import com.evvolio.android.database.model.DatabasePickupPoint

/**
 * Types 0 and 1 set the favorite flag of the listing item whose product id is [argument].
 * Type 2 reads the pickup points of the SQL query in [argument], any other type reads a single
 * bounds row of it; both bind [ids] to the query.
 */
internal class FavoriteDatabaseQuery(
    private val type: Int,
    private val argument: String,
    private val ids: List<DeliveryProviderId>,
) : (Any?) -> Any {
    /**
     * The result type depends on type: a ListingState for 0 and 1, an ArrayList of
     * DatabasePickupPoint for 2, and a DatabaseLatLngBounds otherwise. Callers have to cast the
     * result to match.
     */
    override fun invoke(data: Any?): Any = when (type) {
        0 ->
            (data as ListingState).let {
                // argument is wrapped in ProductId to compare it with the item's productId. A
                // non-matching item comes back as the same instance, unchanged.
                if (it.productId ==
                    ProductId(argument)
                ) {
                    // Favorite means being in at least one list. For example, ids of size 2 gives
                    // true, and an empty list gives false.
                    it.copy(isFavorite = ids.isNotEmpty())
                } else it
            }
        // Same transform as type 0.
        1 ->
            (data as ListingState).let {
                if (it.productId ==
                    ProductId(argument)
                ) {
                    it.copy(isFavorite = ids.isNotEmpty())
                } else it
            }
        2 -> {
            val statement = (data as SQLiteConnection).prepare(argument)
            try {
                // SQLite parameters are 1-based, so ids [7, 9] bind 7 to ?1 and 9 to ?2. The query
                // needs a placeholder for each id, in the same order.
                var index = 1
                for (id in ids) {
                    // Ids are held as Int and widened to Long for binding.
                    statement.bindLong(index, id.value.toLong())
                    index++
                }

                // Column indices are looked up once by name before stepping, so a missing column
                // throws here instead of on each row.
                val idColumn = getColumnIndexOrThrow(statement, "id")
                val countryIdColumn = getColumnIndexOrThrow(statement, "countryId")
                val shippingProviderIdColumn = getColumnIndexOrThrow(statement, "shippingProviderId")
                val cityColumn = getColumnIndexOrThrow(statement, "city")
                val streetColumn = getColumnIndexOrThrow(statement, "street")
                val houseColumn = getColumnIndexOrThrow(statement, "house")
                val nameColumn = getColumnIndexOrThrow(statement, "name")
                val latitudeColumn = getColumnIndexOrThrow(statement, "latitude")
                val longitudeColumn = getColumnIndexOrThrow(statement, "longitude")
                val zipColumn = getColumnIndexOrThrow(statement, "zip")
                val statusColumn = getColumnIndexOrThrow(statement, "status")
                val urlColumn = getColumnIndexOrThrow(statement, "url")
                val addressFtsColumn = getColumnIndexOrThrow(statement, "addressFts")
                val mondayColumn = getColumnIndexOrThrow(statement, "openingHours_monday")
                val tuesdayColumn = getColumnIndexOrThrow(statement, "openingHours_tuesday")
                val wednesdayColumn = getColumnIndexOrThrow(statement, "openingHours_wednesday")
                val thursdayColumn = getColumnIndexOrThrow(statement, "openingHours_thursday")
                val fridayColumn = getColumnIndexOrThrow(statement, "openingHours_friday")
                val saturdayColumn = getColumnIndexOrThrow(statement, "openingHours_saturday")
                val sundayColumn = getColumnIndexOrThrow(statement, "openingHours_sunday")

                val pickupPoints = ArrayList<DatabasePickupPoint>()
                // step advances one row per call and returns false after the last row, so an empty
                // result gives an empty list.
                while (statement.step()) {
                    // shippingProviderId is read as Long and narrowed to Int. Only house, status,
                    // url and the day columns are checked for NULL. The other text and number
                    // columns are read directly.
                    pickupPoints.add(
                        DatabasePickupPoint(
                            id = PickupPointId(statement.getText(idColumn)),
                            countryId = PickupPointCountryId(statement.getText(countryIdColumn)),
                            shippingProviderId = DeliveryProviderId(
                                statement.getLong(shippingProviderIdColumn).toInt(),
                            ),
                            openingHours =
                                if (statement.isNull(mondayColumn) &&
                                    statement.isNull(tuesdayColumn) &&
                                    statement.isNull(wednesdayColumn) &&
                                    statement.isNull(thursdayColumn) &&
                                    statement.isNull(fridayColumn) &&
                                    statement.isNull(saturdayColumn) &&
                                    statement.isNull(sundayColumn)
                                ) {
                                    // When all seven day columns are NULL, openingHours is null
                                    // rather than an OpeningHours of nulls. If any day is set,
                                    // each missing day becomes null inside OpeningHours.
                                    null
                                } else
                                    PickupPoint.OpeningHours(
                                        monday = if (statement.isNull(mondayColumn)) null else statement.getText(mondayColumn),
                                        tuesday = if (statement.isNull(tuesdayColumn)) null else statement.getText(tuesdayColumn),
                                        wednesday = if (statement.isNull(wednesdayColumn)) null else statement.getText(wednesdayColumn),
                                        thursday = if (statement.isNull(thursdayColumn)) null else statement.getText(thursdayColumn),
                                        friday = if (statement.isNull(fridayColumn)) null else statement.getText(fridayColumn),
                                        saturday = if (statement.isNull(saturdayColumn)) null else statement.getText(saturdayColumn),
                                        sunday = if (statement.isNull(sundayColumn)) null else statement.getText(sundayColumn),
                                    ),
                            city = statement.getText(cityColumn),
                            street = statement.getText(streetColumn),
                            house = if (statement.isNull(houseColumn)) null else statement.getText(houseColumn),
                            name = statement.getText(nameColumn),
                            latitude = statement.getDouble(latitudeColumn),
                            longitude = statement.getDouble(longitudeColumn),
                            zip = statement.getText(zipColumn),
                            status = if (statement.isNull(statusColumn)) null else statement.getText(statusColumn),
                            url = if (statement.isNull(urlColumn)) null else statement.getText(urlColumn),
                            addressFts = statement.getText(addressFtsColumn),
                        ),
                    )
                }
                // The list is this branch's result. The finally below closes the statement before
                // it is returned.
                pickupPoints
            } finally {
                // Closing in finally releases the prepared statement on success and on any
                // exception from binding, column lookup or row mapping.
                statement.close()
            }
        }
        else -> {
            val statement = (data as SQLiteConnection).prepare(argument)
            try {
                // Binds the ids exactly as in type 2, starting at parameter 1.
                var index = 1
                for (id in ids) {
                    statement.bindLong(index, id.value.toLong())
                    index++
                }

                // Only the first row is read. An empty result throws IllegalStateException instead
                // of returning null, and any further rows are ignored.
                if (!statement.step()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.evvolio.android.database.model.DatabaseLatLngBounds>.")
                }
                // Columns are read by position 0 to 3, so the query's SELECT order must match the
                // order of the DatabaseLatLngBounds constructor parameters.
                DatabaseLatLngBounds(
                    statement.getDouble(0),
                    statement.getDouble(1),
                    statement.getDouble(2),
                    statement.getDouble(3),
                )
            } finally {
                // Runs on the empty-result throw as well, so the statement is closed in every
                // case.
                statement.close()
            }
        }
    }
}
