package cart2

/**
 * The kind of a promo code: a PromoDiscount, or the free-delivery object.
 */
sealed interface SimpleType

/**
 * A promo code that gives free delivery instead of a discount.
 */
internal data object GooglePayPaymentIntentRequiresConfirmation : SimpleType
