package cart

import analytics.fromOrderLine
import analytics.putProduct
import cart2.Product
import com.google.firebase.analytics.ParametersBuilder

/** Adds the cart row to the event as its one item. */
fun ParametersBuilder.put(product: Product) {
    putProduct(product.fromOrderLine())
}
