/*
 * Describes the ingredient details screen as a destination with three required path arguments: a
 * DisplayMode source, a ProductId and an integer ingredient id. buildRoute writes them in the
 * order the route template lists them, using the custom nav types for the first two and plain
 * toString for the id. The argsFrom overloads decode them back with the matching types. Content
 * shows IngredientDetailsScreen with an AppNavigator taken from the destination's dependencies.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ingredientdetails.IngredientDetailsScreen
import app.ingredients.DisplayMode
import app.navtype.displayModeNavType
import app.navtype.productIdNavType
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import ingredient.IngredientDetailsNavArgs

object IngredientDetailsScreenDestination : BaseRoute(), TypedDestinationSpec<IngredientDetailsNavArgs> {

    /**
     * The segment order here must match buildRoute, because the values are placed by position in
     * the path.
     */
    override val route = (baseRoute + "/{source}/{productId}/{ingredientId}")

    /**
     * Example: an ingredientId of 42 ends the path with /42, after the encoded source and
     * productId.
     */
    fun buildRoute(
        source: DisplayMode,
        productId: ProductId,
        ingredientId: Int,
    ) = Direction("$baseRoute/${displayModeNavType.serializeValue(source)}/${productIdNavType.serializeValue(productId)}/${ingredientId.toString() ?: "%02null%03"}")


    override val baseRoute: String
        get() = "ingredient_details_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("source") { type = displayModeNavType },
            navArgument("productId") { type = productIdNavType },
            navArgument("ingredientId") { type = NavType.IntType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<IngredientDetailsNavArgs>.Content() {
        val dependencies = buildDependencies()
        IngredientDetailsScreen(
            appNavigator = dependencies.require<AppNavigator>(),
        )
    }

    override fun invoke(navArgs: IngredientDetailsNavArgs): Direction =
        buildRoute(navArgs.source, navArgs.productId, navArgs.ingredientId)

    override fun toString(): String = "IngredientDetailsScreenDestination"

    override fun argsFrom(savedStateHandle: SavedStateHandle): IngredientDetailsNavArgs = IngredientDetailsNavArgs(
        source = displayModeNavType.get(savedStateHandle, "source") ?: throw RuntimeException(
            "'source' argument is mandatory, but was not present!"
        ),
        productId = productIdNavType.get(savedStateHandle, "productId")
            ?: throw RuntimeException(
                "'productId' argument is mandatory, but was not present!"
            ),
        ingredientId = savedStateHandle.get<Any>("ingredientId") as? Int ?: throw RuntimeException(
            "'ingredientId' argument is mandatory, but was not present!"
        ),
    )

    /**
     * bundle may be null; then bundle?.get yields null and the ingredientId check throws.
     */
    override fun argsFrom(bundle: Bundle?): IngredientDetailsNavArgs = IngredientDetailsNavArgs(
        source = displayModeNavType.safeGet(bundle, "source") ?: throw
        RuntimeException("'source' argument is mandatory, but was not present!"),
        productId = productIdNavType.safeGet(bundle, "productId") ?: throw
        RuntimeException("'productId' argument is mandatory, but was not present!"),
        ingredientId = bundle?.get("ingredientId") as? Int ?: throw
        RuntimeException("'ingredientId' argument is mandatory, but was not present!"),
    )
}
