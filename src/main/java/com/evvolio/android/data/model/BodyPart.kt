/*
 * Parcelable summary of one body part's match: percentage, status, optional skin type,
 * sensitivity, ingredient breakdown and effects.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import ingredient.BodyStatus
import kotlinx.parcelize.Parcelize
import skin.BodyPartType
import skin.SkinType

/**
 * Parcelize generates the parcel code, so each property type must itself be parcelable or
 * supported.
 */
@Parcelize
data class BodyPart(
    val type: BodyPartType,
    val percentage: Int,
    val status: BodyStatus,
    val skinType: SkinType?,
    val isSensitive: Boolean,
    val ingredientsBreakdown: List<IngredientBreakdown>,
    val sensitivityPercentage: Int,
    val effects: List<Effect>,
) : Parcelable
