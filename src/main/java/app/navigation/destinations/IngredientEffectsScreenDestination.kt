/*
 * Declares the ingredient effects screen destination, with a BodyPart and a starting effect index
 * as required path arguments. buildRoute encodes both values into the path, and argsFrom rebuilds
 * IngredientEffectsScreenDestinationNavArgs from either a SavedStateHandle or a Bundle. Content
 * passes both values straight to IngredientEffectsScreen, along with an AppNavigator taken from
 * the destination's dependencies.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ingredienteffects.IngredientEffectsScreen
import app.navargs2.bodyPartNavType
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.evvolio.android.data.model.BodyPart
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object IngredientEffectsScreenDestination : BaseRoute(), TypedDestinationSpec<IngredientEffectsScreenDestinationNavArgs> {

    override val route = (baseRoute + "/{bodyPart}/{initialEffectIndex}")

    /**
     * Example: an initialEffectIndex of 3 makes the last segment /3, after bodyPartNavType's
     * encoding of the body part.
     */
    fun buildRoute(
        bodyPart: BodyPart,
        initialEffectIndex: Int,
    ) = Direction("$baseRoute/${bodyPartNavType.serializeValue(bodyPart)}/${initialEffectIndex.toString() ?: "%02null%03"}")


    override val baseRoute: String
        get() = "ingredient_effects_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("bodyPart") { type = bodyPartNavType },
            navArgument("initialEffectIndex") { type = NavType.IntType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<IngredientEffectsScreenDestinationNavArgs>.Content() {
        val dependencies = buildDependencies()
        // Positional destructuring follows the property order of
        // IngredientEffectsScreenDestinationNavArgs, so these names rely on bodyPart being
        // declared before initialEffectIndex.
        val (bodyPart, initialEffectIndex) = navArgs
        IngredientEffectsScreen(
            appNavigator = dependencies.require<AppNavigator>(),
            bodyPart = bodyPart,
            initialEffectIndex = initialEffectIndex,
        )
    }

    override fun invoke(navArgs: IngredientEffectsScreenDestinationNavArgs): Direction =
        buildRoute(navArgs.bodyPart, navArgs.initialEffectIndex)

    override fun toString(): String = "IngredientEffectsScreenDestination"

    override fun argsFrom(savedStateHandle: SavedStateHandle): IngredientEffectsScreenDestinationNavArgs = IngredientEffectsScreenDestinationNavArgs(
        bodyPart = savedStateHandle.get<BodyPart>(key = "bodyPart") ?: throw RuntimeException(
            "'bodyPart' argument is mandatory, but was not present!"
        ),
        initialEffectIndex = savedStateHandle.get<Any>("initialEffectIndex") as? Int ?: throw RuntimeException(
            "'initialEffectIndex' argument is mandatory, but was not present!"
        ),
    )

    override fun argsFrom(bundle: Bundle?): IngredientEffectsScreenDestinationNavArgs = IngredientEffectsScreenDestinationNavArgs(
        bodyPart = bodyPartNavType.safeGet(bundle, "bodyPart") ?: throw
        RuntimeException("'bodyPart' argument is mandatory, but was not present!"),
        initialEffectIndex = bundle?.get("initialEffectIndex") as? Int ?: throw
        RuntimeException("'initialEffectIndex' argument is mandatory, but was not present!"),
    )
}
