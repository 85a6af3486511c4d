/*
 * Holds the single Payload passed as navigation arguments.
 */
package checkout.delivery

import app.model.Payload

data class CheckoutDeliveryMethodNavArgs(
    val context: Payload,
)
