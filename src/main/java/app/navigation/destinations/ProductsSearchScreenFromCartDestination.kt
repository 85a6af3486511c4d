/*
 * Wraps ProductsSearchScreen as the search destination opened from the cart, with a required mode
 * path argument and two Boolean query arguments. buildRoute writes the mode through
 * productsSearchModeNavType and the flags as text. Each argsFrom overload reads all three back and
 * throws RuntimeException if any of them is missing or has the wrong type. Content casts its scope
 * to AnimatedVisibilityScope, takes the navigator and snackbar host from the dependencies, and
 * passes them to the screen with seven result recipients.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.listing.TitledParcelable as ProductsSearchMode
import app.listing.ProductsSearchNavArgs
import app.listing.ProductsSearchScreen
import app.navargs2.ModelRegistry
import app.navargs2.ParamNavType
import app.navargs2.TypeRegistry
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object ProductsSearchScreenFromCartDestination :
    BaseRoute(),
    TypedDestinationSpec<ProductsSearchNavArgs> {

    override val baseRoute = "products_search_screen_from_cart"
    /**
     * The mode sits in the path, while marketplaceOnly and discounted are query parameters after
     * "?" joined by "&". buildRoute emits them in that same layout.
     */
    override val route = "$baseRoute/{mode}?marketplaceOnly={marketplaceOnly}&discounted={discounted}"
    /**
     * Both flags use DestinationsBooleanNavType, so the route text "true" or "false" is parsed
     * back into a Boolean before argsFrom reads it.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("mode") { type = ModelRegistry.productsSearchModeNavType },
            navArgument("marketplaceOnly") { type = DestinationsBooleanNavType },
            navArgument("discounted") { type = DestinationsBooleanNavType }
        )
    /**
     * The flags are read as Any and cast with as?, so a value that is absent or not a Boolean
     * turns into null and then into the RuntimeException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductsSearchNavArgs =
        ProductsSearchNavArgs(
            mode = ModelRegistry.productsSearchModeNavType.get(savedStateHandle, "mode")?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
            marketplaceOnly = savedStateHandle.get<Any>("marketplaceOnly") as? Boolean ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!"),
            discounted = savedStateHandle.get<Any>("discounted") as? Boolean ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!"),
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    /**
     * Here a null bundle makes all three lookups null. The mode check comes first, so its
     * exception is the one thrown.
     */
    override fun argsFrom(bundle: Bundle?): ProductsSearchNavArgs =
        ProductsSearchNavArgs(
            mode = bundle?.let { ModelRegistry.productsSearchModeNavType.get(it, "mode") } as ProductsSearchMode? ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
            marketplaceOnly = bundle?.get("marketplaceOnly") as? Boolean ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!"),
            discounted = bundle?.get("discounted") as? Boolean ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!"),
        )

    // "%02null%03" is the route placeholder for a null argument value
    fun buildRoute(mode: ProductsSearchMode, marketplaceOnly: Boolean, discounted: Boolean): Direction =
        Direction("products_search_screen_from_cart/${ModelRegistry.productsSearchModeNavType.serializeValue(mode)}?marketplaceOnly=${marketplaceOnly.toString() ?: "%02null%03"}&discounted=${discounted.toString() ?: "%02null%03"}")

    /**
     * For example, marketplaceOnly true and discounted false give
     * "products_search_screen_from_cart/<serialized mode>?marketplaceOnly=true&discounted=false".
     */
    override fun invoke(navArgs: ProductsSearchNavArgs): Direction =
        buildRoute(navArgs.mode, navArgs.marketplaceOnly, navArgs.discounted)

    override fun toString(): String = "ProductsSearchScreenFromCartDestination"

    @Composable
    override fun DestinationScope<ProductsSearchNavArgs>.Content() {
        val dependencies = buildDependencies()
        // This hard cast throws ClassCastException unless the destination scope also implements
        // AnimatedVisibilityScope.
        val animatedVisibilityScope = this as AnimatedVisibilityScope
        val navigator = dependencies.require<AppNavigator>()
        // Both the AppNavigator and the SnackbarHostState must be present in the dependencies
        // built for this destination.
        val snackbarHostState = dependencies.require<SnackbarHostState>()

        // Sorting and category results use their own TypeRegistry nav types, and
        // DrabeNixDestination uses customListResultNavType. The rest send Booleans. The argument
        // order must match ProductsSearchScreen's parameters.
        ProductsSearchScreen(
            animatedVisibilityScope,
            navigator,
            snackbarHostState,
            resultRecipient<ProductFiltersDestination, _>(DestinationsBooleanNavType),
            resultRecipient<ProductSortingDestination, _>(TypeRegistry.sortingResultNavType),
            resultRecipient<CategoryPickerDestination, _>(TypeRegistry.categoryResultNavType),
            resultRecipient<ProfileSectionDestination, _>(DestinationsBooleanNavType),
            resultRecipient<ProfileRelatedDestination, _>(DestinationsBooleanNavType),
            resultRecipient<DrabeNixDestination, _>(ParamNavType.customListResultNavType),
            resultRecipient<UnknownSuitabilityInfoDestination, _>(DestinationsBooleanNavType),
        )
    }
}
