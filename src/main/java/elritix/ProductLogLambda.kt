package elritix

import T6.b_2
import analytics.fromElriTix
import analytics.putProduct
import com.evvolio.android.ui.elritix.network.model.ElriTix

/**
 * Adds the parameters of [product] to an analytics event.
 */
class ProductLogLambda(
    @JvmField val product: ElriTix,
    @JvmField val mode: Int,
) : (b_2) -> Unit {
    /**
     * Both modes put the same product parameters, so mode has no effect on the event.
     */
    override operator fun invoke(params: b_2) {
        when (mode) {
            0 -> {
                params.putProduct(fromElriTix(product))
                Unit
            }

            else -> {
                params.putProduct(fromElriTix(product))
                Unit
            }
        }
    }
}
