/*
 * Defines the ingredients screen destination, whose route has two arguments, source and productId.
 * Typed IngredientsNavArgs go out through invoke and buildRoute, which serialize each value with
 * the nav type that arguments registers. They come back through argsFrom, which reads the same
 * keys from a SavedStateHandle or a Bundle. Content hands the screen the current scope and an
 * AppNavigator from the destination's dependencies.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.ingredients.DisplayMode
import app.ingredients.IngredientsNavArgs
import app.ingredients.IngredientsScreen
import app.navigation2.AppNavigator
import app.navtype.displayModeNavType
import app.navtype.productIdNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.ProductId

object IngredientsScreenDestination : BaseRoute(), TypedDestinationSpec<IngredientsNavArgs> {
    override val baseRoute: String = "ingredients_screen"
    /**
     * Placeholder names and their order must stay in step with arguments, with both argsFrom
     * overloads and with buildRoute.
     */
    override val route: String = "$baseRoute/{source}/{productId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("source") { type = displayModeNavType },
            navArgument("productId") { type = productIdNavType },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<IngredientsNavArgs>.Content() {
        val navigator = buildDependencies().require<AppNavigator>()
        IngredientsScreen(
            this as AnimatedVisibilityScope,
            navigator,
            null,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): IngredientsNavArgs {
        val source = displayModeNavType.get(savedStateHandle, "source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
        val productId = productIdNavType.get(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return IngredientsNavArgs(source, productId)
    }

    /**
     * With a null bundle, or a key whose nav type returns null, the matching RuntimeException is
     * thrown; source is checked before productId.
     */
    override fun argsFrom(bundle: Bundle?): IngredientsNavArgs {
        val source = bundle?.let { displayModeNavType.get(it, "source") }
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
        val productId = bundle?.let { productIdNavType.get(it, "productId") }
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return IngredientsNavArgs(source, productId)
    }

    override fun invoke(navArgs: IngredientsNavArgs): Direction {
        return buildRoute(navArgs.source, navArgs.productId)
    }

    /**
     * Joins the base name and two serialized values with slashes, for example
     * ingredients_screen/<source>/<productId>. The hard-coded prefix must equal baseRoute.
     */
    fun buildRoute(source: DisplayMode, productId: ProductId): Direction {
        return Direction(
            "ingredients_screen/" + displayModeNavType.serializeValue(source) +
                "/" + productIdNavType.serializeValue(productId),
        )
    }

    override fun toString(): String = "IngredientsScreenDestination"
}
