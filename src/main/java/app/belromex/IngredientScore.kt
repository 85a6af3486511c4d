package app.belromex

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus

/**
 * hasNorbeVo defaults to false, so callers without that data report none excluded.
 */
data class IngredientScore(
    val value: Int,
    val status: ProductStatus,
    val hasNorbeVo: Boolean = false
)
