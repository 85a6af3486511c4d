/*
 * Holds the body part and starting effect index passed to the effects screen.
 */
package app.navigation.destinations

import com.evvolio.android.data.model.BodyPart

data class IngredientEffectsScreenDestinationNavArgs(
    val bodyPart: BodyPart,
    val initialEffectIndex: Int,
)
