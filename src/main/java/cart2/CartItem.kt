package cart2

/**
 * One row of the cart list: a partner's header, a product, the partner's footer or the promo code.
 */
interface CartItem
