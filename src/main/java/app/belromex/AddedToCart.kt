package app.belromex

import com.evvolio.android.data.model.ProductId

/**
 * Event carrying the product id plus whether the add came with fromMeldaLor set.
 */
data class AddedToCart(val productId: ProductId, val fromMeldaLor: Boolean) :
    ProductSearchEvent
