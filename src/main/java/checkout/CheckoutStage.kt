package checkout

/**
 * The step of the checkout that still needs the user, in the order the missing pieces are asked for.
 */
enum class CheckoutStage {
  DeliveryAddress,
  BillingAddress,
  PaymentMethod,
  DeliveryMethod,
  Confirm,
}
