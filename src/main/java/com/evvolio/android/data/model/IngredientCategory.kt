/*
 * Parcelable category record with a numeric id, a name and a description.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IngredientCategory(
    val id: Int,
    val name: String,
    val description: String,
) : Parcelable
