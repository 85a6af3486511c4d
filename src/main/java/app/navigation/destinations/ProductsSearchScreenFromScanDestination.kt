/*
 * Declares the products search destination entered from a scan, with a serialized search mode in
 * the path and two Boolean filters in the query. invoke writes those values into a route,
 * Navigation parses them back by the types and defaults in arguments, and the argsFrom overloads
 * rebuild ProductsSearchNavArgs from a SavedStateHandle or a Bundle. Content gathers the
 * navigator, the snackbar host and seven result recipients and passes them to the scan variant of
 * the search screen.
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
import app.navigation.navtype.customListPickerResultNavType
import app.navigation.navtype.productDetailsResultNavType
import app.navigation.navtype.productScanResultNavType
import app.navigation.navtype.productsSearchModeNavType
import app.navigation2.AppNavigator
import app.ui.productssearch.ProductsSearchScreenFromScan
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

public data object ProductsSearchScreenFromScanDestination :
    BaseRoute(),
    TypedDestinationSpec<ProductsSearchNavArgs> {
    override val baseRoute: String = "products_search_screen_from_scan"

    /**
     * Only mode is a path segment and therefore required. The two flags are query parameters that
     * a route may leave out.
     */
    override val route: String =
        "$baseRoute/{mode}?marketplaceOnly={marketplaceOnly}&discounted={discounted}"

    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("mode") { type = productsSearchModeNavType },
                navArgument("marketplaceOnly") {
                    // With this default, a route holding just the base route and mode gives
                    // marketplaceOnly false; the same holds for discounted below.
                    type = DestinationsBooleanNavType
                    defaultValue = false
                },
                navArgument("discounted") {
                    type = DestinationsBooleanNavType
                    defaultValue = false
                },
            )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * mode is read through productsSearchModeNavType, but each flag is taken as Any and cast, so a
     * wrongly typed stored value is treated as absent.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductsSearchNavArgs {
        val mode =
            productsSearchModeNavType.get(savedStateHandle, "mode")
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        // Absence should be rare, since the declared default fills in an omitted flag. The throw
        // covers a missing or non-Boolean entry.
        val marketplaceOnly =
            savedStateHandle.get<Any>("marketplaceOnly") as? Boolean
                ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!")
        val discounted =
            savedStateHandle.get<Any>("discounted") as? Boolean
                ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!")
        return ProductsSearchNavArgs(
            mode = mode,
            marketplaceOnly = marketplaceOnly,
            discounted = discounted,
        )
    }

    /**
     * A null bundle makes every read null, so the mode exception is the one thrown.
     */
    override fun argsFrom(bundle: Bundle?): ProductsSearchNavArgs {
        val mode =
            bundle?.let { productsSearchModeNavType.get(it, "mode") }
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        val marketplaceOnly =
            bundle?.get("marketplaceOnly") as? Boolean
                ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!")
        val discounted =
            bundle?.get("discounted") as? Boolean
                ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!")
        return ProductsSearchNavArgs(
            mode = mode,
            marketplaceOnly = marketplaceOnly,
            discounted = discounted,
        )
    }

    /**
     * Both invoke overloads share one route builder, so typed args and separate values always
     * agree.
     */
    override fun invoke(navArgs: ProductsSearchNavArgs): Direction =
        invoke(navArgs.mode, navArgs.marketplaceOnly, navArgs.discounted)

    public operator fun invoke(
        mode: ProductsSearchMode,
        marketplaceOnly: Boolean,
        discounted: Boolean,
    ): Direction {
        // The flags are written with toString, which gives only "true" or "false", and the Boolean
        // nav type parses those back.
        val path = productsSearchModeNavType.serializeValue(mode)
        // Example: a mode serialized as S, with marketplaceOnly false and discounted true, gives
        // "products_search_screen_from_scan/S?marketplaceOnly=false&discounted=true".
        return Direction(
            "$baseRoute/$path?marketplaceOnly=${marketplaceOnly.toString()}&discounted=${discounted.toString()}",
        )
    }

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<ProductsSearchNavArgs>.Content() {
        val dependencies = buildDependencies()
        // The screen gets this scope first. If the destination scope is not an
        // AnimatedVisibilityScope, the cast throws ClassCastException.
        val animatedVisibilityScope = this as AnimatedVisibilityScope
        val navigator = dependencies.require<AppNavigator>()
        val snackbarHostState = dependencies.require<SnackbarHostState>()

        // Each recipient listens for results from one destination. Four of them decode a Boolean,
        // and the others use the details, custom list picker and scan result types.
        val filterResultRecipient =
            resultRecipient(navBackStackEntry, ProductsFilterDestination::class, booleanNavType)
        val detailsResultRecipient =
            resultRecipient(navBackStackEntry, ProductDetailsDestination::class, productDetailsResultNavType)
        val customListResultRecipient =
            resultRecipient(navBackStackEntry, CustomListPickerDestination::class, customListPickerResultNavType)
        val sortResultRecipient =
            resultRecipient(navBackStackEntry, ProductsSortDestination::class, booleanNavType)
        val categoryResultRecipient =
            resultRecipient(navBackStackEntry, ProductCategoryDestination::class, booleanNavType)
        val scanResultRecipient =
            resultRecipient(navBackStackEntry, ProductScanDestination::class, productScanResultNavType)
        val reviewResultRecipient =
            resultRecipient(navBackStackEntry, ProductReviewDestination::class, booleanNavType)

        // The arguments are positional, so this order must match the parameter order of
        // ProductsSearchScreenFromScan.
        ProductsSearchScreenFromScan(
            animatedVisibilityScope,
            navigator,
            snackbarHostState,
            filterResultRecipient,
            detailsResultRecipient,
            customListResultRecipient,
            sortResultRecipient,
            categoryResultRecipient,
            scanResultRecipient,
            reviewResultRecipient,
        )
    }
}
