package cart2

/**
 * What a partner's footer says about delivery: for a paid delivery (PaidDeliveryStatus), its price
 * and how far the cart is from free delivery.
 */
internal interface FreeDeliveryInfo
