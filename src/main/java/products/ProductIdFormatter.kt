package products

import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

/**
 * Writes a product id into a route as its text and reads it back.
 */
class ProductIdFormatter : DestinationsNavTypeSerializer<ProductId> {
    override fun toRouteString(value: ProductId): String = value.value

    override fun fromRouteString(routeStr: String): ProductId = ProductId(routeStr)
}
