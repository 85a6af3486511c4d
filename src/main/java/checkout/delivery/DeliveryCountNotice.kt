package checkout.delivery

/** The note at the top of the delivery list that the order comes in count deliveries. */
data class DeliveryCountNotice(val count: Int) : CheckoutListItem
