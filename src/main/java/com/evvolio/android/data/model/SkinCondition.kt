/*
 * Pairs a condition type with its level, which is kept as a plain Int.
 */
package com.evvolio.android.data.model

import skin.ConditionType

data class SkinCondition(
    val type: ConditionType,
    val levelType: Int,
)
