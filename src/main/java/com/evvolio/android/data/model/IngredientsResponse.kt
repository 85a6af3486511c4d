/*
 * Holds one ingredients payload: a count, ingredient categories and the most excluded ingredients.
 */
package com.evvolio.android.data.model

import androidx.annotation.Keep

@Keep
data class IngredientsResponse(
    val norbeVoCount: Int,
    val ingredientCategories: List<IngredientCategoryFull>,
    val mostExcludedIngredinets: List<ExcludedIngredient>,
)
