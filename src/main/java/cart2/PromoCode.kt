/*
 * Promo code cart item; it defaults to an empty code with NoPromoValidity.
 */
package cart2

data class PromoCode(
  val code: String,
  val validity: CartFooterDetails,
) : CartItem {
  constructor(code: String = ""): this(code, NoPromoValidity)
}
