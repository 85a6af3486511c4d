/*
 * Holds an ingredient's id, name and selection flag; it is not Parcelable.
 */
package com.evvolio.android.data.model

data class ExcludedIngredient(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
