/*
 * A BodyMatch carrying the matched body part, its status and a match percentage.
 */
package app.listing

import ingredient.BodyStatus
import skin.BodyPartType

data class Personalized(
    val bodyPartType: BodyPartType,
    val status: BodyStatus,
    val matchPercent: Int
) : BodyMatch
