/*
 * Declares the products search screen reached from home as a destination with a required mode path
 * argument and two Boolean query flags: marketplaceOnly, defaulting to true, and discounted,
 * defaulting to false. route and invoke serialize mode with the nav type imported from
 * ModelRegistry and write both flags as text. argsFrom reverses this from a SavedStateHandle or
 * Bundle and throws when a key is missing or not a Boolean. Content requires an AppNavigator and a
 * SnackbarHostState, registers result recipients for seven destinations that return values, and
 * passes everything to bindFilterProductDirections. It uses the default style rather than a bottom
 * sheet.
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
import app.listing.ProductsSearchNavArgs
import app.listing.TitledParcelable
import app.listing.bindFilterProductDirections
import app.navigation2.AppNavigator
import app.navtype.customListFormResultNavType
import app.navtype.homeScreenResultNavType
import app.navargs2.ModelRegistry.modelEntry25 as productsSearchModeNavType
import app.navtype.drabeNixResultNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

object ProductsSearchScreenFromHomeDestination : BaseRoute(), TypedDestinationSpec<ProductsSearchNavArgs> {
    override val baseRoute: String = "products_search_screen_from_home"
    /**
     * The placeholders mode, marketplaceOnly and discounted must match the navArgument names and
     * the keys read in argsFrom. Query flags left out of a path fall back to the defaults declared
     * below.
     */
    override val route: String = "$baseRoute/{mode}?marketplaceOnly={marketplaceOnly}&discounted={discounted}"
    override val arguments: List<NamedNavArgument>
        get() = listOf<NamedNavArgument>(
            navArgument("mode") {
                type = productsSearchModeNavType
                nullable = false
            },
            navArgument("marketplaceOnly") {
                type = booleanNavType
                nullable = false
                // Mirrors route's default of true. If only one of the two changes, navigating with
                // defaults and restoring without a query disagree.
                defaultValue = true
            },
            navArgument("discounted") {
                type = booleanNavType
                nullable = false
                // Mirrors route's default of false for the same reason.
                defaultValue = false
            })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<ProductsSearchNavArgs>.Content() {
        val dependencies = buildDependencies()
        // Throws ClassCastException if the receiver is not a AnimatedVisibilityScope.
        val animatedScope = this as AnimatedVisibilityScope
        // require throws if the dependency container holds no such instance, so the navigation
        // host must provide both AppNavigator and SnackbarHostState for this screen.
        val navigationController = dependencies.require<AppNavigator>()
        val snackbarHostState = dependencies.require<SnackbarHostState>()
        // Each recipient is keyed by the sending destination and the nav type of its result. The
        // type must match what that destination sends back, for example booleanNavType for
        // FilterBottomSheetDestination.
        val resultOfFilterBottomSheet =
            resultRecipient<FilterBottomSheetDestination, _>(booleanNavType)
        val resultOfDrabeNixBottomSheet =
            resultRecipient<DrabeNixBottomSheetDestination, _>(drabeNixResultNavType)
        val resultOfCustomListFormScreen =
            resultRecipient<CustomListFormScreenDestination, _>(customListFormResultNavType)
        val resultOfOtherProfileScreen =
            resultRecipient<OtherProfileScreenDestination, _>(booleanNavType)
        val resultOfProfileRelatedScreen =
            resultRecipient<ProfileRelatedScreenDestination, _>(booleanNavType)
        val resultOfHomeScreen =
            resultRecipient<HomeScreenDestination, _>(homeScreenResultNavType)
        val resultOfWebInAppSignUpScreen =
            resultRecipient<WebInAppSignUpScreenDestination, _>(booleanNavType)
        // Arguments are positional, and four recipients share booleanNavType. Reordering them
        // would still compile but would deliver results to the wrong handlers.
        bindFilterProductDirections(
            animatedScope,
            navigationController,
            snackbarHostState,
            resultOfFilterBottomSheet,
            resultOfDrabeNixBottomSheet,
            resultOfCustomListFormScreen,
            resultOfOtherProfileScreen,
            resultOfProfileRelatedScreen,
            resultOfHomeScreen,
            resultOfWebInAppSignUpScreen,
        )
    }

    /**
     * Default style shows this destination as a normal screen, while the other destinations here
     * use bottom sheet styles.
     */
    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * Values from the saved state are read as Any and safe-cast to Boolean. A stored value of
     * another type counts as missing and throws.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductsSearchNavArgs {
        return ProductsSearchNavArgs(
            mode = productsSearchModeNavType.get(savedStateHandle, "mode")
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
            marketplaceOnly = savedStateHandle.get<Any>("marketplaceOnly") as? Boolean
                ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!"),
            discounted = savedStateHandle.get<Any>("discounted") as? Boolean
                ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * A null bundle makes every lookup null, so the mode exception is thrown first.
     */
    override fun argsFrom(bundle: Bundle?): ProductsSearchNavArgs {
        return ProductsSearchNavArgs(
            mode = bundle?.let { productsSearchModeNavType.get(it, "mode") }
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!"),
            marketplaceOnly = bundle?.get("marketplaceOnly") as? Boolean
                ?: throw RuntimeException("'marketplaceOnly' argument is not mandatory and not nullable but was not present!"),
            discounted = bundle?.get("discounted") as? Boolean
                ?: throw RuntimeException("'discounted' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * Example: route(mode, discounted = true) gives products_search_screen_from_home/<serialized
     * mode>?marketplaceOnly=true&discounted=true. The mode segment uses the same nav type that
     * argsFrom parses with.
     */
    fun route(
        mode: TitledParcelable,
        marketplaceOnly: Boolean = true,
        discounted: Boolean = false,
    ): Direction {
        val modePathParam =
            productsSearchModeNavType.serializeValue(mode)
        // Each flag is written as the text true or false, which booleanNavType turns back into a
        // Boolean on arrival.
        val marketplaceOnlyQueryParam =
            (marketplaceOnly as Boolean?)?.toString() ?: "%02null%03"
        val discountedQueryParam =
            (discounted as Boolean?)?.toString() ?: "%02null%03"
        return Direction("$baseRoute/$modePathParam?marketplaceOnly=$marketplaceOnlyQueryParam&discounted=$discountedQueryParam")
    }

    /**
     * Copies all three fields, so existing flag values override route's defaults.
     */
    override fun invoke(navArgs: ProductsSearchNavArgs): Direction {
        return route(
            mode = navArgs.mode,
            marketplaceOnly = navArgs.marketplaceOnly,
            discounted = navArgs.discounted
        )
    }

    override fun toString(): String = "ProductsSearchScreenFromHomeDestination"
}
