package cart2

/**
 * Validity of the promo code entered in the cart: Valid, Invalid or none entered yet.
 */
sealed interface CartFooterDetails

/** No promo code has been checked yet. */
data object NoPromoValidity : CartFooterDetails
