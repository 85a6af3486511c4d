/*
 * Sheet state for a fully resolved scan, pairing the scan with its product item, an optional
 * purchasable id and optional review info.
 */
package app.scan

import app.product3.ScannedProduct
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.ProductItem
import com.google.android.play.core.review.ReviewInfo as a_2

internal data class Complete(
    val scannedProduct: ScannedProduct,
    val product: ProductItem,
    val purchasableProductId: ProductId?,
    val reviewInfo: a_2? = null
) : LocationSheetStatus
