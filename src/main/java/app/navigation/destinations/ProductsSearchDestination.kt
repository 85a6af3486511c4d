/*
 * Opens the product search screen. A SearchMode travels as a path segment, and two boolean flags
 * travel as optional query parameters. Their defaults come from NavArgumentConfig: true for
 * marketplaceOnly and false for discounted. Content registers seven result recipients, one for
 * each destination that can send a result back. It passes them to ProductsSearchScreen with the
 * animated scope, navigator and snackbar host. The argsFrom readers and the two invoke overloads
 * convert between ProductsSearchNavArgs and the route string in both directions.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction as directionOf
import app.listing.ProductsSearchNavArgs
import app.listing.SearchMode
import app.navargs.TypedArgType
import app.navargs2.ModelRegistry
import app.navargs2.ResultTypeRegistry
import app.navargs2.TypeRegistry
import androidx.navigation.navArgument
import app.navigation.result.resultRecipient
import app.navigation.spec.BaseDestination
import app.navigation.spec.DefaultStyle
import app.navigation.spec.DestinationSpec
import app.navigation.spec.NavRoute
import app.navigation.spec.Route
import app.navigation2.AppNavigator
import app.search.ui.ProductsSearchScreen
import androidx.compose.animation.AnimatedVisibilityScope as AnimatedScope
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object ProductsSearchDestination :
    BaseDestination(),
    DestinationSpec<ProductsSearchNavArgs> {
    /**
     * mode is required as a path segment. The flags sit after "?", so a route may leave them out
     * and their defaults then apply.
     */
    override val route: String =
        "products_search_screen_from_search" +
            "/{mode}?marketplaceOnly={marketplaceOnly}&discounted={discounted}"

    override val baseRoute: String
        get() = "products_search_screen_from_search"

    override val style: DestinationStyle
        get() = DefaultStyle

    override val arguments
        get() = listOf(
            navArgument("mode") { type(ModelRegistry.searchModeNavType) },
            navArgument("marketplaceOnly", NavArgumentConfig(0)),
            navArgument("discounted", NavArgumentConfig(1)),
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    @Composable
    override fun DestinationScope<ProductsSearchNavArgs>.Content() {
        val dependencies = buildDependencies()
        // Content needs the destination scope to also be an AnimatedVisibilityScope; otherwise
        // this cast throws ClassCastException.
        val animatedScope = this as AnimatedScope
        val navigator = dependencies.require(AppNavigator::class) as AppNavigator
        val snackbarHostState = dependencies.require(SnackbarHostState::class) as SnackbarHostState
        // Each recipient listens for results that one destination class sends back onto this
        // entry. Filter, profile section, profile related and simple screen results are booleans.
        val filterResultRecipient = resultRecipient(
            navBackStackEntry,
            FilterBottomSheetDestination::class,
            TypedArgType.boolType,
        )
        val drabeNixResultRecipient = resultRecipient(
            navBackStackEntry,
            DrabeNixBottomSheetDestination::class,
            TypeRegistry.drabeNixResultType(),
        )
        val customListFormResultRecipient = resultRecipient(
            navBackStackEntry,
            CustomListFormScreenDestination::class,
            TypeRegistry.customListFormResultType(),
        )
        val profileSectionResultRecipient = resultRecipient(
            navBackStackEntry,
            ProfileSectionDestination::class,
            TypedArgType.boolType,
        )
        val profileRelatedResultRecipient = resultRecipient(
            navBackStackEntry,
            ProfileRelatedDestination::class,
            TypedArgType.boolType,
        )
        // NavigateDetailsDestination is the only recipient here whose results use
        // ResultTypeRegistry's type.
        val navigateDetailsResultRecipient = resultRecipient(
            navBackStackEntry,
            NavigateDetailsDestination::class,
            ResultTypeRegistry.resultNavType,
        )
        val simpleScreenResultRecipient = resultRecipient(
            navBackStackEntry,
            SimpleScreenDestination::class,
            TypedArgType.boolType,
        )
        // The arguments are positional, so their order must match ProductsSearchScreen's parameter
        // list.
        ProductsSearchScreen(
            animatedScope,
            navigator,
            snackbarHostState,
            filterResultRecipient,
            drabeNixResultRecipient,
            customListFormResultRecipient,
            profileSectionResultRecipient,
            profileRelatedResultRecipient,
            navigateDetailsResultRecipient,
            simpleScreenResultRecipient,
        )
    }

    /**
     * mode is read through its nav type, and the flags through safe casts. A flag stored as a
     * non-Boolean counts as missing and throws.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductsSearchNavArgs {
        val mode = ModelRegistry.searchModeNavType.get(savedStateHandle, "mode")
            ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        val marketplaceOnly = savedStateHandle.get<Any?>("marketplaceOnly") as? Boolean
            ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!")
        val discounted = savedStateHandle.get<Any?>("discounted") as? Boolean
            ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!")
        return ProductsSearchNavArgs(mode, marketplaceOnly, discounted)
    }

    override fun argsFrom(bundle: Bundle?): ProductsSearchNavArgs {
        // With a null bundle, the let yields null and the mode check throws first.
        val mode = bundle?.let { ModelRegistry.searchModeNavType.get(it, "mode") } as SearchMode?
            ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        val marketplaceOnly = bundle?.get("marketplaceOnly") as? Boolean
            ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!")
        val discounted = bundle?.get("discounted") as? Boolean
            ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!")
        return ProductsSearchNavArgs(mode, marketplaceOnly, discounted)
    }

    /**
     * Delegates to the three-argument overload, so both entry points produce the same string.
     */
    override fun invoke(navArgs: ProductsSearchNavArgs): NavRoute =
        invoke(navArgs.mode, navArgs.marketplaceOnly, navArgs.discounted)

    /**
     * Both flags are always written, even at their default values. For example, true and false
     * give "products_search_screen_from_search/<mode>?marketplaceOnly=true&discounted=false".
     */
    operator fun invoke(mode: SearchMode, marketplaceOnly: Boolean, discounted: Boolean): Route {
        // The mode goes through its nav type's serializeValue and is placed in the path as
        // returned.
        val modeRoute = ModelRegistry.searchModeNavType.serializeValue(mode)
        val marketplaceOnlyRoute = marketplaceOnly.toString() ?: "%02null%03"
        val discountedRoute = discounted.toString() ?: "%02null%03"
        return directionOf(
            "products_search_screen_from_search/" + modeRoute + "?marketplaceOnly=" + marketplaceOnlyRoute +
                "&discounted=" + discountedRoute,
        )
    }

    override fun toString(): String = "ProductsSearchScreenFromSearchDestination"
}
