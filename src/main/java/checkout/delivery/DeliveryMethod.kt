/*
 * One delivery method row, keyed by partner and rate id, with an estimated date range, optional
 * pickup point id, address and rate, and flags for selection and last in group.
 */
package checkout.delivery

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.PickupPointId

import kotlinx.datetime.LocalDate as EstDelivery

data class DeliveryMethod(
    val partnerId: PartnerId,
    val rateId: Int,
    val type: DeliveryKind,
    val pickupPointId: PickupPointId?,
    val address: String?,
    val dateFrom: EstDelivery,
    val dateTo: EstDelivery,
    val rate: Amount?,
    val isSelected: Boolean,
    val isLastMethod: Boolean,
) : CheckoutListItem
