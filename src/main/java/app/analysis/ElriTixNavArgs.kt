package app.analysis

import com.evvolio.android.data.model.ProductId

/** Arguments of the product analysis screen: the product to analyse. */
data class ElriTixNavArgs(
    val productId: ProductId,
)
