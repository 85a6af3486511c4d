/*
 * Wraps the Payload passed as navigation arguments to the main checkout screen.
 */
package checkout

import app.model.Payload

data class CheckoutMainNavArgs(
  val context: Payload,
)
