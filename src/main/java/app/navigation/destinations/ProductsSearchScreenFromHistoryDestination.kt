/*
 * Describes the products search screen opened from history, with one required path argument, mode,
 * and two Boolean query flags: marketplaceOnly, defaulting to true, and discounted, defaulting to
 * false. route and invoke build the concrete path from a TitledParcelable mode and the two flags.
 * argsFrom reads the same three keys back from a SavedStateHandle or Bundle and throws when any is
 * missing or not a Boolean. The composable body gathers a navigator, a second dependency and seven
 * result values, each built from a destination class and a nav type, then hands them to
 * bindSkinProductDirections.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.listing.ProductsSearchNavArgs
import app.listing.TitledParcelable
import app.listing.bindSkinProductDirections
import app.navigation2.AppNavigator
import app.navtype.customListFormResultNavType
import app.navtype.homeScreenResultNavType
import app.navigation.navtype.productsSearchModeNavType
import app.navtype.drabeNixResultNavType

object ProductsSearchScreenFromHistoryDestination : k9.a_2(), k9.l<ProductsSearchNavArgs> {
    override val baseRoute: String = "products_search_screen_from_history"
    /**
     * The query part uses the same key names as the navArgument entries and argsFrom. A path that
     * omits the query still matches, and the declared defaults then fill both flags.
     */
    override val route: String = "$baseRoute/{mode}?marketplaceOnly={marketplaceOnly}&discounted={discounted}"
    override val arguments: List<NamedNavArgument>
        get() = listOf<NamedNavArgument>(
            navArgument("mode") {
                type = productsSearchModeNavType
                nullable = false
            },
            navArgument("marketplaceOnly") {
                type = e9.a_2.b
                nullable = false
                // Agrees with route's marketplaceOnly default of true, so a Direction built with
                // defaults and one parsed without the query give the same value.
                defaultValue = true
            },
            navArgument("discounted") {
                type = e9.a_2.b
                nullable = false
                defaultValue = false
            })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun Mh.b_2<ProductsSearchNavArgs>.a() {
        val dependencies = F0()
        // The receiver is force-cast to the scope type that bindSkinProductDirections takes first,
        // so composition fails at once if the scope is of another kind.
        val animatedScope = this as b0.A_2
        val navigationController = dependencies.b(AppNavigator::class)
        val snackbarHostState = dependencies.b(D0.X4_2::class)
        // Four of these seven values pass the same nav type object that types the two query flags.
        // The nav type given for each destination must match what that destination returns.
        val resultOfFilterBottomSheet =
            G4.D_2.h0(W(), FilterBottomSheetDestination::class, e9.a_2.b)
        val resultOfDrabeNixBottomSheet =
            G4.D_2.h0(W(), DrabeNixBottomSheetDestination::class, drabeNixResultNavType)
        val resultOfCustomListFormScreen =
            G4.D_2.h0(W(), CustomListFormScreenDestination::class, customListFormResultNavType)
        val resultOfOtherProfileScreen =
            G4.D_2.h0(W(), OtherProfileScreenDestination::class, e9.a_2.b)
        val resultOfProfileRelatedScreen =
            G4.D_2.h0(W(), ProfileRelatedScreenDestination::class, e9.a_2.b)
        val resultOfHomeScreen =
            G4.D_2.h0(W(), HomeScreenDestination::class, homeScreenResultNavType)
        val resultOfWebInAppSignUpScreen =
            G4.D_2.h0(W(), WebInAppSignUpScreenDestination::class, e9.a_2.b)
        // Arguments are positional, and several result values share a nav type. Swapping two of
        // them would still compile but would wire results to the wrong source.
        bindSkinProductDirections(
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

    override fun b(): v8.d_2 = k9.d_2.a

    /**
     * Saved values are read as Any and safe-cast, so a stored value of another type is treated as
     * absent and throws just like a missing key.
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
     * With a null bundle, mode is the first lookup to fail, so its message is the one thrown.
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
     * Example: route(mode) with defaults gives products_search_screen_from_history/<serialized
     * mode>?marketplaceOnly=true&discounted=false. The parameter defaults repeat the navArgument
     * defaults and must stay in step with them.
     */
    fun route(
        mode: TitledParcelable,
        marketplaceOnly: Boolean = true,
        discounted: Boolean = false,
    ): k9.h_2 {
        val modePathParam =
            productsSearchModeNavType.serializeValue(mode)
        // Each flag is written as the text true or false, which the Boolean argument type parses
        // back on arrival.
        val marketplaceOnlyQueryParam =
            (marketplaceOnly as Boolean?)?.toString() ?: "%02null%03"
        val discountedQueryParam =
            (discounted as Boolean?)?.toString() ?: "%02null%03"
        return Wf.m.h("$baseRoute/$modePathParam?marketplaceOnly=$marketplaceOnlyQueryParam&discounted=$discountedQueryParam")
    }

    /**
     * Passes every field explicitly, so flags read from existing args are kept rather than
     * replaced by route's defaults.
     */
    override fun invoke(navArgs: ProductsSearchNavArgs): k9.g_2 {
        return route(
            mode = navArgs.mode,
            marketplaceOnly = navArgs.marketplaceOnly,
            discounted = navArgs.discounted
        )
    }

    override fun toString(): String = "ProductsSearchScreenFromHistoryDestination"
}
