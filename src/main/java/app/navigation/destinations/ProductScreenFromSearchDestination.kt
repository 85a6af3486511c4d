/*
 * Wraps ProductScreenFromSearch as a navigation destination keyed by one required ProductMode path
 * argument, "mode". ModelRegistry.productModeNavType serializes the mode into the route in
 * buildRoute and deserializes it in both argsFrom overloads. Content needs an AppNavigator from
 * the destination dependencies and wires seven result recipients into the screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry
import app.navargs2.ParamNavType
import app.navigation2.AppNavigator
import app.product3.ProductMode
import app.product3.ProductNavArgs
import app.productscan.ProductScreenFromSearch
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object ProductScreenFromSearchDestination :
    BaseRoute(),
    TypedDestinationSpec<ProductNavArgs> {

    override val baseRoute = "product_screen_from_search"
    /**
     * The route becomes "product_screen_from_search/{mode}". buildRoute repeats this prefix
     * literally, so the two must change together.
     */
    override val route = "$baseRoute/{mode}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("mode") { type = ModelRegistry.productModeNavType }
        )
    /**
     * This reads "mode" through the same nav type that wrote it. A missing value throws
     * RuntimeException rather than producing a ProductNavArgs with no mode.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs =
        ProductNavArgs(
            mode = ModelRegistry.productModeNavType.get(savedStateHandle, "mode")?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    /**
     * A null bundle or a missing key both end at the RuntimeException, because bundle?.let yields
     * null in either case.
     */
    override fun argsFrom(bundle: Bundle?): ProductNavArgs =
        ProductNavArgs(
            mode = bundle?.let { ModelRegistry.productModeNavType.get(it, "mode") } as ProductMode? ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
        )

    fun buildRoute(mode: ProductMode): Direction =
        Direction("product_screen_from_search/${ModelRegistry.productModeNavType.serializeValue(mode)}")

    /**
     * Typed navigation goes through buildRoute, so any ProductNavArgs produces the same direction
     * as calling buildRoute with its mode.
     */
    override fun invoke(navArgs: ProductNavArgs): Direction = buildRoute(navArgs.mode)

    override fun toString(): String = "ProductScreenFromSearchDestination"

    @Composable
    override fun DestinationScope<ProductNavArgs>.Content() {
        val dependencies = buildDependencies()
        // require expects an AppNavigator among the dependencies built for this destination.
        val navigator = dependencies.require<AppNavigator>()

        // Most recipients take plain Boolean results. Only DrabeNixDestination sends a value
        // decoded with customListResultNavType. The positional order must match
        // ProductScreenFromSearch's parameters.
        ProductScreenFromSearch(
            navigator,
            resultRecipient<ProductInfoDialogDestination, _>(DestinationsBooleanNavType),
            resultRecipient<ProductAlternativesDestination, _>(DestinationsBooleanNavType),
            resultRecipient<ProductIngredientsDestination, _>(DestinationsBooleanNavType),
            resultRecipient<ProfileSectionDestination, _>(DestinationsBooleanNavType),
            resultRecipient<ProfileRelatedDestination, _>(DestinationsBooleanNavType),
            resultRecipient<DrabeNixDestination, _>(ParamNavType.customListResultNavType),
            resultRecipient<UnknownSuitabilityInfoDestination, _>(DestinationsBooleanNavType),
        )
    }
}
