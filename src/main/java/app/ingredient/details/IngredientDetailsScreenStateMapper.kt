/*
 * Turns a loaded Ingredient into the screen state for the ingredient details screen. Tags,
 * effects, properties and suitabilities are each built into their own local list, then put
 * together with fields copied straight across into one IngredientDetailsScreenState. The only
 * outside dependency is the remote config source, which each map call reads to decide whether the
 * children suitability row is included.
 */
package app.ingredient.details

import app.ingredient.SuitabilityType
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.evvolio.android.data.model.Ingredient
import ingredient.ComponentTag
import ingredient.Effect
import ingredient.IngredientDetailsScreenState
import ingredient.Property
import ingredient.Reference
import ingredient.Suitability

class IngredientDetailsScreenStateMapper(
    val remoteConfigRepository: RemoteConfigRepository,
) {

    /**
     * Builds a new state on every call and keeps no state between calls, so mapping the same
     * ingredient twice gives equal results unless the remote config flag changes in between.
     */
    fun map(ingredient: Ingredient): IngredientDetailsScreenState {
        val componentTags = mutableListOf<ComponentTag>()

        // The two component-type checks test the same field, so at most one of NATURAL and
        // SYNTHETIC is added. TOXIC and NONTOXIC are checked independently, and a null nonToxic
        // adds nothing.
        if (ingredient.componentType == Ingredient.Type.NATURAL) {
            componentTags.add(ComponentTag.NATURAL)
        }
        if (ingredient.componentType == Ingredient.Type.SYNTHETIC) {
            componentTags.add(ComponentTag.SYNTHETIC)
        }
        if (ingredient.isToxic) {
            componentTags.add(ComponentTag.TOXIC)
        }
        if (ingredient.nonToxic == true) {
            componentTags.add(ComponentTag.NONTOXIC)
        }

        val effects = mutableListOf<Effect>()
        // Effects whose id is null are skipped. Resource ids are passed through unchanged, so text
        // is resolved later in the UI.
        ingredient.knownEffects.forEach { ingredientEffect ->
            ingredientEffect.id?.let { ingredientEffectType ->
                effects.add(
                    Effect(
                        title = ingredientEffectType.titleResId,
                        isPositive = ingredientEffectType.isPositive,
                        explanationText = ingredientEffectType.subtitleResId,
                    )
                )
            }
        }

        val properties = mutableListOf<Property>()
        // Properties without an id are dropped just as effects are. The arguments are positional:
        // image, title, description, then the positive flag.
        ingredient.properties.forEach { ingredientProperty ->
            ingredientProperty.id?.let { ingredientPropertyType ->
                properties.add(
                    Property(
                        ingredientPropertyType.imageResId,
                        ingredientPropertyType.titleResId,
                        ingredientPropertyType.descriptionResId,
                        ingredientPropertyType.isPositive,
                    )
                )
            }
        }


        // A null isSuitableFor gives an empty list. Otherwise the order is always Vegan, then
        // Children when the flag is on, then Pregnancy, which makes two or three entries.
        val suitabilities = ingredient.isSuitableFor?.let {
            buildList {
                add(
                    Suitability(
                        type = SuitabilityType.Vegan,
                        isSuitable = it.forVegans,
                    )
                )
                // The remote config is read on every map call rather than once per mapper.
                if (remoteConfigRepository.getRemoteConfig().childrenOnNewIngredientsEnabled) {
                    add(
                        Suitability(
                            type = SuitabilityType.Children,
                            isSuitable = it.forBabies,
                        )
                    )
                }
                add(
                    Suitability(
                        type = SuitabilityType.Pregnancy,
                        isSuitable = it.forPregnant,
                    )
                )
            }
        }.orEmpty()


        // A null cost counts as 0, so only a positive cost marks the ingredient expensive: cost 3
        // gives true, and null or 0 gives false. Categories are joined with ", " and become null
        // rather than "" when there are none.
        return IngredientDetailsScreenState(
            ingredientName = ingredient.name,
            ingredientDescription = ingredient.description,
            isIngredientExpensive = (ingredient.cost ?: 0) > 0,
            riskCategory = ingredient.toStatus(),
            componentTags = componentTags.toList(),
            effects = effects,
            properties = properties,
            suitabilities = suitabilities,
            analysis = ingredient.analysis,
            categories = ingredient.categories.joinToString { it.toString() }.takeIf { ingredient.categories.isNotEmpty() },
            casNumber = ingredient.casNumber,
            literature = ingredient.literature.map {
                Reference(
                    url = it.url,
                    source = it.source,
                )
            },
        )
    }
}
