/*
 * Describes the cart screen as a navigation destination with one optional promoCode query
 * argument. Arguments are read back from either a SavedStateHandle or a Bundle. Outgoing routes
 * come from buildRoute, which invoke forwards to. Content wires the cart flow to result recipients
 * for the sheets and screens it opens. The same query form appears in the route, the https deep
 * link and the nullable navArgument, so all three must change together.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.navargs2.ResultNavTypes
import app.navigation2.AppNavigator
import cart2.CartArgs
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import screens.cartNavigation

public object CartScreenDestination : BaseRoute(), TypedDestinationSpec<CartArgs> {
    /**
     * A missing key yields null, so a route opened without the query parameter still produces
     * CartArgs with a null promoCode.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CartArgs {
        val promoCode: String? = savedStateHandle["promoCode"]
        return CartArgs(promoCode)
    }

    override fun argsFrom(bundle: Bundle?): CartArgs {
        // A null bundle and an absent key both end as a null promoCode rather than an error.
        val promoCode = bundle?.let { NavType.StringType.get(it, "promoCode") }
        return CartArgs(promoCode)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default
    override val baseRoute: String = "cart_screen"
    override val route: String = "cart_screen?promoCode={promoCode}"
    override val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink {
            uriPattern = "https://shop.example/cart_screen?promoCode={promoCode}"
        },
    )
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("promoCode") {
            type = DestinationsStringNavType
            // Nullable lets the query parameter be left out of incoming routes, but buildRoute
            // always writes it, using a marker for null.
            nullable = true
        },
    )

    public fun buildRoute(promoCode: String?): Direction {
        // Marker-wrapped values keep the literal placeholder, null and empty apart from real codes
        return Direction(
            "cart_screen?promoCode=" + when {
                // Example: null gives cart_screen?promoCode=%02null%03, empty gives
                // cart_screen?promoCode=%02%03, and a code such as SAVE10 is only passed through
                // encodeForRoute. The placeholder check runs first, so a code equal to the literal
                // text {promoCode} gets its own prefix. The null check must come before isEmpty,
                // which relies on the smart cast to a non-null String.
                promoCode == "{promoCode}" -> "%02def%03" + encodeForRoute(promoCode)
                promoCode == null -> "%02null%03"
                promoCode.isEmpty() -> "%02%03"
                else -> encodeForRoute(promoCode)
            }
        )
    }

    override fun invoke(navArgs: CartArgs): Direction {
        return buildRoute(navArgs.promoCode)
    }

    @Composable
    public override fun DestinationScope<CartArgs>.Content() {
        val dependencies = buildDependencies()
        // Each result recipient is paired with the result nav type that decodes what its
        // destination sends back, and the last two parameters receive null.
        cartNavigation(
            navController = dependencies.require<AppNavigator>(),
            cartProductOptionsBottomSheetDestination = resultRecipient<CartProductOptionsBottomSheetDestination, _>(ResultNavTypes.cartProductOptionsResultNavType()),
            cartProductQuantityBottomSheetDestination = resultRecipient<CartProductQuantityBottomSheetDestination, _>(ResultNavTypes.cartProductQuantityResultNavType()),
            cartDestination = resultRecipient<CartProductsDestination, _>(ResultNavTypes.cartProductsResultNavType()),
            deleteAllBottomSheetDestination = resultRecipient<DeleteAllBottomSheetDestination, _>(ResultNavTypes.deleteAllResultNavType()),
            moreFromSellerDestination = resultRecipient<MiscScreenDestination, _>(ResultNavTypes.miscScreenResultNavType()),
            checkoutMainScreenDestination = resultRecipient<CheckoutMainScreenDestination, _>(ResultNavTypes.checkoutMainResultNavType()),
            null,
            null,
        )
    }

    override fun toString(): String {
        return "CartScreenDestination"
    }
}
