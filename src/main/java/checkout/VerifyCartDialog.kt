/*
 * Checkout event carrying the cart2 Cart rather than checkout's own Cart, shown as VerifyCart.
 */
package checkout

import cart2.Cart

data class VerifyCartDialog(val data: Cart) : CheckoutEvent {
  override fun toString(): String = "VerifyCart(data=$data)"
}
