package app.ui.transitions

import app.ui.sharedelements.SharedElementKeys
import com.evvolio.android.data.model.ProductId

/**
 * The shared-element keys of a product's two score blocks, made from its id so that they are
 * equal wherever the same product is shown.
 */
class ProductSharedElements(productId: ProductId) {
    val primaryKeys = SharedElementKeys("product-${productId.value}-primary")
    val secondaryKeys = SharedElementKeys("product-${productId.value}-secondary")
}
