/*
 * Pairs a body part and status with a match percentage, defaulting to face, neutral and zero.
 */
package com.evvolio.android.data.model

import ingredient.BodyStatus
import skin.BodyPartType

data class BodyMatchItem(
    val bodyType: BodyPartType? = BodyPartType.FACE,
    val status: BodyStatus? = BodyStatus.NEUTRAL,
    val bodyMatchPercent: Int = 0,
)
