package app.checkout.model

import app.model.Payload

/**
 * Wraps the Payload handed to checkout summary navigation.
 */
data class CheckoutSummaryNavArgs(val context: Payload)
