/*
 * Parcelable ingredient property with a nullable typed id, a name, a description and an isGrey
 * flag.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IngredientProperty(
    val id: IngredientPropertyType?,
    val name: String,
    val description: String,
    val isGrey: Boolean,
) : Parcelable
