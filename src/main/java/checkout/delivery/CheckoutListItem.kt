package checkout.delivery

/** One row of the checkout's delivery list: a partner's header or one of its delivery methods. */
sealed interface CheckoutListItem
