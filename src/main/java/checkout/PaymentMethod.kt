/*
 * Pairs a payment method's display text with its payment type, such as GooglePay.
 */
package checkout

data class PaymentMethod(
  val text: String,
  val type: PaymentType,
)
