/*
 * Holds a list of ExcludedIngredient entries and carries no Parcelable support.
 */
package com.evvolio.android.data.model

data class SearchIngredientsResponse(
    val ingredients: List<ExcludedIngredient>
)
