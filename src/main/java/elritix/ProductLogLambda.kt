/*
 * Writes a product's fields into an analytics event's parameter builder, as passed to logEvent by
 * ProductActionRef's wishlist case.
 */
package elritix

import analytics.fromElriTix
import analytics.putProduct
import com.evvolio.android.ui.elritix.network.model.ElriTix
import com.google.firebase.analytics.ParametersBuilder

/**
 * Adds the parameters of [product] to an analytics event.
 */
class ProductLogLambda(
    @JvmField val product: ElriTix,
    @JvmField val mode: Int,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
        // Mode 0 and every other mode add the same product parameters.
        when (mode) {
            0 -> {
                params.putProduct(product.fromElriTix())
                Unit
            }

            else -> {
                params.putProduct(product.fromElriTix())
                Unit
            }
        }
    }
}
