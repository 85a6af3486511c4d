/*
 * Checkout event carrying an error type, shown by toString as Error(type=...).
 */
package checkout

data class ErrorDialog(val type: CheckoutErrorType) : CheckoutEvent {
  override fun toString(): String = "Error(type=$type)"
}
