/*
 * Groups one body part's skin type and sensitivity flag with its lists of conditions and
 * properties.
 */
package com.evvolio.android.data.model

import skin.BodyPartType
import skin.SkinType

data class SkinBodyPart(
    val isSensitive: Boolean,
    val bodyType: BodyPartType,
    val skinType: SkinType,
    val skinConditions: List<SkinCondition>,
    val skinProperties: List<SkinProperty>,
)
