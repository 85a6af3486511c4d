/*
 * Asks the server to verify the cart and returns a Cart only when products changed in quantity or
 * price or the promo code became invalid. Null means nothing changed.
 */
package cart

import com.evvolio.android.data.network.api.EvvolioApi
import cart2.Cart

class CartVerifier(
    val api: EvvolioApi,
) {
    suspend fun verifyCart(): Cart? {
        val response = api.verifyCart().data!!
        val updatedProducts =
            response.updatedProducts?.mapNotNull { product ->
                if (product.quantityChange != null || product.priceChange != null) product else null
            } ?: emptyList()
        // A null validity counts as unchanged, and only an explicit false flags promo codes.
        val promoCodesChanged = response.isPromoCodeValid == false
        return if (updatedProducts.isNotEmpty() || promoCodesChanged) {
            Cart(
                products = updatedProducts,
                promoCodesChanged = promoCodesChanged,
            )
        } else {
            null
        }
    }
}
