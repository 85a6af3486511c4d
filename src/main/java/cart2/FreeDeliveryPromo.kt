package cart2

/** A promo code that gives free delivery instead of a discount. */
data object FreeDeliveryPromo : DiscountType
