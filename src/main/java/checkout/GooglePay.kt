package checkout

/**
 * json stays unparsed; equality compares the raw strings, so whitespace differences matter.
 */
data class GooglePay(
  val json: String,
) : PaymentType {
  // The json is shown as the allowed payment methods it describes.
  override fun toString(): String =
    "GooglePay(allowedPaymentMethods=GooglePayAllowedPaymentMethods(json=$json))"
}
