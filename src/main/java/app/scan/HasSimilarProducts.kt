package app.scan

import com.evvolio.android.data.model.ProductItem

/**
 * Lets callers read similar products without first checking which sheet state they hold.
 */
sealed interface HasSimilarProducts {
    val similarProducts: List<ProductItem>
}
