package cart2

/**
 * The kind of reduction that an accepted promo code gives.
 */
interface DiscountType
