/*
 * Pairs an applied promo code string with the SimpleType describing its effect.
 */
package cart2

data class PromoCodeSummary(val code: String, val type: SimpleType)
