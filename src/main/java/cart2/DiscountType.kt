package cart2

/** What a valid promo code gives: a Discount, or free delivery (FreeDeliveryPromo). */
sealed interface DiscountType
