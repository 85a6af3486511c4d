/*
 * Carries the screen's navigation arguments: the partner, rate id, an optional preselected pickup
 * point and a Payload context.
 */
package app.pickuppoints

import app.model.Payload
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.PickupPointId

data class PickupPointsNavArgs(val partnerId: PartnerId, val rateId: Int, val selectedPickupPointId: PickupPointId?, val context: Payload)
