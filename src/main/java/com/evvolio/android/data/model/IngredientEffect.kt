/*
 * Parcelable wrapper holding one nullable effect type as its id.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IngredientEffect(
    val id: IngredientEffectType?,
) : Parcelable
