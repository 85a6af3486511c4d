/*
 * Parcelable literature citation with source text and an optional URL.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IngredientLiterature(
    val id: Int,
    val source: String,
    val url: String?,
) : Parcelable
