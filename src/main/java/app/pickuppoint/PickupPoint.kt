/*
 * A pickup point as shown on screen, with its address already formatted as one string.
 */
package app.pickuppoint

import com.evvolio.android.data.model.PickupPointId

data class PickupPoint(
    val id: PickupPointId,
    val imageUrl: String?,
    val name: String,
    val address: String,
    val providerName: String,
)
