/*
 * Holds the fractions of ingredients that are suitable, unsuitable or unknown for one suitability
 * type.
 */
package app.ingredients

import app.ingredient.SuitabilityType

data class Suitability(
    val type: SuitabilityType,
    val goodRatio: Double,
    val badRatio: Double,
    val unknownRatio: Double
)
