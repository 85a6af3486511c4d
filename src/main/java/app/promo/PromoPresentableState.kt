/*
 * Holds a promo code with its remaining time, discount percentage and expanded flag; toString is
 * written by hand with its own label.
 */
package app.promo

import com.evvolio.android.data.model.EvvolioDuration

data class PromoPresentableState(
    val promoCode: String,
    val expiresIn: EvvolioDuration,
    val discountPercentage: Double,
    val showExpanded: Boolean,
) {
    override fun toString() = "SecretPromoPresentableState(promoCode=$promoCode, expiresIn=$expiresIn, discountPercentage=$discountPercentage, showExpanded=$showExpanded)"
}
