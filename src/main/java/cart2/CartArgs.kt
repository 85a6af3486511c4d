package cart2

/** Navigation arguments of the cart screen: a promo code to apply when it opens, if any. */
data class CartArgs(
    val promoCode: String? = null,
)
