/*
 * Converts a database pickup point and its delivery provider into a PickupPoint. The provider
 * supplies the image, rate and delivery dates, and the pickup point supplies the name, address,
 * coordinates and opening hours. Opening hours take two passes: days with null or blank text are
 * dropped, then consecutive days with identical text merge into one DayOfWeek range.
 */
package app.pickuppoints

import com.google.android.gms.maps.model.LatLng
import com.evvolio.android.data.model.DeliveryProvider
import com.evvolio.android.database.model.DatabasePickupPoint
import java.time.DayOfWeek

object PickupPointMapper {

    @JvmStatic
    internal fun toPickupPoint(pickupPoint: DatabasePickupPoint, deliveryProvider: DeliveryProvider, hideRate: Boolean): PickupPoint {

        val id = pickupPoint.id
        val imageUrl = deliveryProvider.imageUrl
        var rate = deliveryProvider.rateAmount

        // hideRate clears the provider's rate, so the point shows no price.
        if (hideRate || rate == null) rate = null

        val from = deliveryProvider.dateFrom
        val to = deliveryProvider.dateTo

        val openingHours = pickupPoint.openingHours

        // Null opening hours give a null map, not an empty one.
        val map = openingHours?.let { openingHours ->

            val mapOf = mapOf<DayOfWeek, String?>(
                DayOfWeek.MONDAY to openingHours.monday,

                DayOfWeek.TUESDAY to openingHours.tuesday,

                DayOfWeek.WEDNESDAY to openingHours.wednesday,

                DayOfWeek.THURSDAY to openingHours.thursday,

                DayOfWeek.FRIDAY to openingHours.friday,

                DayOfWeek.SATURDAY to openingHours.saturday,

                DayOfWeek.SUNDAY to openingHours.sunday
            )

            val arrayList = arrayListOf<Pair<DayOfWeek, String>>()

            for (entry: Map.Entry<DayOfWeek, String?> in mapOf.entries) {

                val key = entry.key

                val value = entry.value

                var nonPrintingCharacters: Pair<DayOfWeek, String>? = null

                // A blank or null day is left out entirely, which also breaks any range running
                // across it.
                if (value != null) {

                    val string = if (value.isBlank()) null else value

                    if (string != null) {

                        nonPrintingCharacters = key to string
                    }
                }

                if (nonPrintingCharacters != null) {

                    arrayList.add(nonPrintingCharacters)
                }
            }

            // Consecutive days with the same hours are joined into one range
            var mutableMap = mutableMapOf<ClosedRange<DayOfWeek>, String>()

            for (item in arrayList) {

                val dayOfWeek = item.first as DayOfWeek

                val openingTime = item.second as String

                // mutableMapOf and the map rebuilds below keep insertion order, so the last key is
                // the most recently added range. Monday is handled first, so a range never wraps
                // from Sunday.
                val nextHours = mutableMap.keys.lastOrNull()

                // Example: Mon "9-18", Tue "9-18", Wed "10-14" gives Mon..Tue "9-18", then
                // Wed..Wed "10-14". If Tue were blank, Mon and Wed would stay separate even with
                // equal text.
                if (nextHours != null && nextHours.endInclusive == dayOfWeek.minus(1L) && mutableMap[nextHours] == openingTime) {

                    // The old range is removed and the widened one appended, so it stays last for
                    // the next day's comparison.
                    val remove = mutableMap.toMutableMap()
                    remove.remove(nextHours)

                    val toMap = remove.toMap()
                    val r = nextHours.start..dayOfWeek

                    val pair: Pair<ClosedRange<DayOfWeek>, String> = Pair(r, openingTime)
                    mutableMap = (toMap + pair).toMutableMap()

                } else {

                    val r = dayOfWeek..dayOfWeek

                    val pair: Pair<ClosedRange<DayOfWeek>, String> = Pair(r, openingTime)
                    mutableMap.plusAssign(pair)
                }
            }

            mutableMap.toMap()
        }

        // The address is formatted "street house, zip city", and a missing house number becomes an
        // empty string.
        return PickupPoint(

            id = id,

            name = pickupPoint.name,

            address = "${ pickupPoint.street } ${ pickupPoint.house ?: "" }, ${ pickupPoint.zip } ${ pickupPoint.city }",

            latLng = LatLng(pickupPoint.latitude, pickupPoint.longitude),

            imageUrl = imageUrl,

            rate = rate,

            openingHours = map,

            dateFrom = from,

            dateTo = to
        )
    }
}
