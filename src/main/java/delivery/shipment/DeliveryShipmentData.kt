/*
 * Holds one partner's name, which may be null, and its mapped product list.
 */
package delivery.shipment

import java.util.ArrayList

data class DeliveryShipmentData(
    val partnerName: String?,
    val products: ArrayList<Any>,
)
