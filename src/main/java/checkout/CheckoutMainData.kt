/*
 * Snapshot of the checkout screen's state: addresses, cart, deliveries, payment method and stage.
 */
package checkout

/**
 * Addresses and payment method may be null; the flags default to false and dialog to null.
 */
data class CheckoutMainData(
  val deliveryAddress: Address?,
  val billingAddress: Address?,
  val shoppingCart: Cart,
  val selectedDeliveries: List<SelectedDelivery>,
  val paymentMethod: PaymentMethod?,
  val hasSelectedAllDeliveries: Boolean,
  val stage: CheckoutStage,
  val isSelectingCard: Boolean = false,
  val isConfirming: Boolean = false,
  val dialog: CheckoutEvent? = null,
)
