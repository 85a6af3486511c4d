/*
 * Declares the products search destination reached from the profile. It takes a serialized search
 * mode as a path segment and two optional Boolean filters as query parameters. invoke builds the
 * route string from those values, Navigation parses it back using the declared argument types and
 * defaults, and the argsFrom overloads rebuild ProductsSearchNavArgs from a SavedStateHandle or a
 * Bundle. Content fetches shared objects and hands the screen seven result recipients, one for
 * each destination it can get answers from.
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
import app.ui.productssearch.ProductsSearchScreenFromProfile
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

public data object ProductsSearchScreenFromProfileDestination :
    BaseRoute(),
    TypedDestinationSpec<ProductsSearchNavArgs> {
    override val baseRoute: String = "products_search_screen_from_profile"

    /**
     * mode is a required path segment. marketplaceOnly and discounted sit in the query, so a route
     * may omit them, and they then fall back to the defaults declared in arguments.
     */
    override val route: String =
        "$baseRoute/{mode}?marketplaceOnly={marketplaceOnly}&discounted={discounted}"

    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("mode") { type = productsSearchModeNavType },
                navArgument("marketplaceOnly") {
                    // Because of this default, a route with only the base route and the mode
                    // segment parses with marketplaceOnly false; discounted below behaves the same
                    // way.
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
     * Values come back in the types declared in arguments. mode goes through
     * productsSearchModeNavType, while each flag is read as Any and cast, so a value of the wrong
     * type counts as absent.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductsSearchNavArgs {
        val mode =
            productsSearchModeNavType.get(savedStateHandle, "mode")
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        // The message calls the flag not mandatory because its default normally fills it in. This
        // throw is reached only when the stored value is absent or not a Boolean.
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
     * Mirrors the SavedStateHandle overload. With a null bundle every read yields null, and the
     * first throw, for mode, fires.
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
     * Delegates to the three-value overload, so typed args and separate values produce the same
     * route.
     */
    override fun invoke(navArgs: ProductsSearchNavArgs): Direction =
        invoke(navArgs.mode, navArgs.marketplaceOnly, navArgs.discounted)

    public operator fun invoke(
        mode: ProductsSearchMode,
        marketplaceOnly: Boolean,
        discounted: Boolean,
    ): Direction {
        // The mode is serialized by its nav type to fit in a path segment. The flags need no
        // escaping because their strings are only "true" or "false".
        val path = productsSearchModeNavType.serializeValue(mode)
        // Example: a mode serialized as S, with marketplaceOnly true and discounted false, gives
        // "products_search_screen_from_profile/S?marketplaceOnly=true&discounted=false".
        return Direction(
            "$baseRoute/$path?marketplaceOnly=${marketplaceOnly.toString()}&discounted=${discounted.toString()}",
        )
    }

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<ProductsSearchNavArgs>.Content() {
        val dependencies = buildDependencies()
        // The cast throws ClassCastException if the scope handed to Content is not also an
        // AnimatedVisibilityScope, which the screen takes as its first argument.
        val animatedVisibilityScope = this as AnimatedVisibilityScope
        val navigator = dependencies.require<AppNavigator>()
        val snackbarHostState = dependencies.require<SnackbarHostState>()

        // The filter, sort, category and review destinations only report a Boolean back, while
        // details, the custom list picker and scan use their own result types.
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

        // The arguments are positional, so their order must follow the parameter order of
        // ProductsSearchScreenFromProfile.
        ProductsSearchScreenFromProfile(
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
