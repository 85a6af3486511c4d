/*
 * Wraps a single payload value as the navigation arguments for this screen.
 */
package checkout.paymentcards

import app.model.Payload

data class CheckoutPaymentCardsNavArgs(
    val context: Payload,
)
