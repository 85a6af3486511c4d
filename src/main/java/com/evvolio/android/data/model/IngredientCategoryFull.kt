/*
 * Parcelable category summary with a string id, an image URL and an ingredient count.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IngredientCategoryFull(
    val id: String,
    val name: String,
    val imageUrl: String,
    val ingredientsCount: Int,
) : Parcelable
