/*
 * Pairs a PartnerId with the Payload carried along as context during navigation.
 */
package delivery.shipment

import app.model.Payload as CheckoutContext

import com.evvolio.android.data.model.PartnerId

data class DeliveryShipmentNavArgs(
    val partnerId: PartnerId,
    val context: CheckoutContext,
)
