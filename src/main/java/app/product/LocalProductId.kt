package app.product

import androidx.compose.runtime.compositionLocalOf
import com.evvolio.android.data.model.ProductId

/**
 * The product that the surrounding content belongs to, for keys such as shared-element
 * transitions; null outside a product's content.
 */
val LocalProductId = compositionLocalOf<ProductId?> { null }
