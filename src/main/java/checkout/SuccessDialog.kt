/*
 * Checkout event carrying success data, shown by toString with the same Success prefix as
 * OrderSuccess.
 */
package checkout

import app.checkout3.CheckoutSuccessData

data class SuccessDialog(val data: CheckoutSuccessData) : CheckoutEvent {
  override fun toString(): String = "Success(data=$data)"
}
