/*
 * Holds the pickup point that PickupPointMapper builds for display. A null rate means hidden or
 * not given, and opening hours map runs of days with equal text to that text.
 */
package app.pickuppoints

import com.google.android.gms.maps.model.LatLng
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.PickupPointId
import kotlinx.datetime.LocalDate as EstDelivery
import java.time.DayOfWeek

data class PickupPoint(

    val id: PickupPointId,

    val imageUrl: String?,

    val rate: Amount?,

    val dateFrom: EstDelivery,

    val dateTo: EstDelivery,

    val openingHours: Map<ClosedRange<DayOfWeek>, String>?,

    val name: String,

    val address: String,

    val latLng: LatLng
)
