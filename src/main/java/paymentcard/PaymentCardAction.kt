package paymentcard

/** What the user picked in a payment card's options sheet. */
enum class PaymentCardAction { SetDefault, Remove }
