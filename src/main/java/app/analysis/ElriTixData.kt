/*
 * Holds the product details shown on the analysis screen. The notify, body-part score and
 * recommendation fields are each wrapped in DataState so they can be in a different state from the
 * rest. The secondary constructor is the usual entry point and starts the two later fields as
 * Loading.
 */
package app.analysis

import app.belromex.IngredientScore
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.Rating

/**
 * Data class for holding analysis product details.
 * Supports optional rating data.
 */
data class ElriTixData(
    val productId: ProductId,
    val isFavorite: Boolean,
    val imageUrl: String,
    val brandName: String,
    val itemName: String,
    val rating: Rating?,
    val canBeFirstToReview: Boolean,
    val ingredientScore: IngredientScore,
    val notifyWhenAvailable: DataState<Boolean?>,
    val bodyPartScores: DataState<BodyPartScores?>,
    val recommendedProducts: DataState<RecommendedProducts?>,
) {
    /**
     * Needs notifyWhenAvailable already as DataState.Data, and sets bodyPartScores and
     * recommendedProducts to DataState.Loading; toElriTixData in the mapper builds its result
     * through this constructor.
     */
    constructor(
        productId: ProductId,
        isFavorite: Boolean,
        imageUrl: String,
        brandName: String,
        itemName: String,
        rating: Rating?,
        canBeFirstToReview: Boolean,
        ingredientScore: IngredientScore,
        notifyWhenAvailable: DataState.Data<Boolean?>
    ) : this(
        productId = productId,
        isFavorite = isFavorite,
        imageUrl = imageUrl,
        brandName = brandName,
        itemName = itemName,
        rating = rating,
        canBeFirstToReview = canBeFirstToReview,
        ingredientScore = ingredientScore,
        notifyWhenAvailable = notifyWhenAvailable,
        bodyPartScores = DataState.Loading,
        recommendedProducts = DataState.Loading
    )
}
