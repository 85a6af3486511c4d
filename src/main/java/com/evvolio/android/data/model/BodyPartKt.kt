/*
 * Counts flagged effect descriptions across a list of effects, picking the flag by effect type.
 */
@file:JvmName("BodyPartKt")

package com.evvolio.android.data.model

import ingredient.IngredientEffectType

/**
 * BENEFICIAL counts descriptions with isBest and any other type counts isWorst; two effects with 1
 * and 2 best descriptions give 3, and an empty list gives 0.
 */
fun List<Effect>.getEffectsCount(ingredientEffectType: IngredientEffectType): Int {
    var effectsCount = 0
    this.forEach { effects ->
        effects.descriptions.forEach {
            if (
                if (ingredientEffectType == IngredientEffectType.BENEFICIAL) it.isBest else it.isWorst
            )
                effectsCount++
        }
    }
    return effectsCount
}
