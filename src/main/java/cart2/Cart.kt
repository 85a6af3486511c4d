package cart2

import com.evvolio.android.data.model.UpdatedProduct

/**
 * What changed in the cart since the user last saw it: the products whose quantity or price
 * changed, and whether the promo code stopped being valid.
 */
data class Cart(
    val products: List<UpdatedProduct>,
    val promoCodesChanged: Boolean,
)
