package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.belromex.ShoppingProductNavArgs
import app.navargs.BooleanNavType
import app.navigation2.AppNavigator
import app.navtypes.plannedItemSelectionNavType
import app.navtypes.productIdNavType
import app.navtypes.shoppingListUpdateNavType
import app.navtypes.webViewResultNavType
import app.shoppingproduct.ShoppingProductScreenFromSearch
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ShoppingProductFromSearchDestination : k9.a_2(), k9.l<ShoppingProductNavArgs> {

    override val baseRoute = "shopping_product_screen_from_search"
    /**
     * productId fills the path segment and fromMeldaLor a query parameter. invoke below writes
     * the same shape out by hand, so a change here has to be made there too.
     */
    override val route = "$baseRoute/{productId}?fromMeldaLor={fromMeldaLor}"
    /**
     * Each name must match a placeholder in route. A custom getter builds a new list on every
     * read.
     */
    override val arguments
        get() = listOf(
            navArgument("productId") { type = productIdNavType },
            navArgument("fromMeldaLor") { type = NavType.BoolType }
        )
    override val deepLinks = listOf<NavDeepLink>()

    /**
     * Bundle.get(String) is deprecated. It is used here because fromMeldaLor is read untyped
     * and then checked with as?.
     */
    @Suppress("DEPRECATION")
    override fun argsFrom(bundle: Bundle?): ShoppingProductNavArgs {
        // A null bundle counts as a missing productId and throws.
        val productId: ProductId = (if (bundle != null) productIdNavType.get(bundle, "productId") else null) as ProductId? ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // fromMeldaLor has no default in arguments. A missing value, or one that is not a
        // Boolean, throws instead of falling back to false.
        val fromMeldaLor: Boolean = bundle?.get("fromMeldaLor") as? Boolean ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")

        return ShoppingProductNavArgs(productId,fromMeldaLor)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductNavArgs {
        val productId: ProductId = productIdNavType.getProductIdArg(savedStateHandle, "productId") ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // Same rule as the Bundle path: a value that is not a Boolean counts as absent.
        val fromMeldaLor: Boolean = savedStateHandle.get<Any>("fromMeldaLor") as? Boolean ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")

        return ShoppingProductNavArgs(productId,fromMeldaLor)
    }

    @Composable
    override fun DestinationScope.Content() {
        val dependencyContainer = F0()
        // Throws ClassCastException if this receiver is not a b0.A_2.
        val animatedScope = this as b0.A_2
        val appNavigator = dependencyContainer.b(AppNavigator::class) as AppNavigator
        // Recipients for the results the screens opened from here send back
        val plannedItemSelectionRecipient = G4.D_2.h0(W(), PlannedItemSelectionDestination::class, plannedItemSelectionNavType())
        val plannedItemEditRecipient = G4.D_2.h0(W(), PlannedItemEditDestination::class, plannedItemSelectionNavType())
        val addedToCartRecipient = G4.D_2.h0(W(), AddedToCartDestination::class, productIdNavType)
        val shoppingListUpdateRecipient = G4.D_2.h0(W(), ShoppingListUpdateDestination::class, shoppingListUpdateNavType())
        val addToCartSheetRecipient = G4.D_2.h0(W(), AddToCartSheetDestination::class, productIdNavType)
        val checkoutTotalRecipient = G4.D_2.h0(W(), CheckoutTotalDestination::class, BooleanNavType)
        val reviewDetailsRecipient = G4.D_2.h0(W(), ReviewDetailsDestination::class, BooleanNavType)
        val customListNameRecipient = G4.D_2.h0(W(), CustomListNameDestination::class, BooleanNavType)
        val internalWebViewRecipient = G4.D_2.h0(W(), InternalWebViewDestination::class, webViewResultNavType)
        val homeRedirectRecipient = G4.D_2.h0(W(), HomeRedirectDestination::class, BooleanNavType)

        // Arguments are positional. The two planned-item recipients share a nav type, as do the
        // two cart ones and the four Boolean ones. Swapping any of them still compiles but hands
        // the screen the wrong recipient.
        ShoppingProductScreenFromSearch(
            animatedScope,
            appNavigator,
            plannedItemSelectionRecipient,
            plannedItemEditRecipient,
            addedToCartRecipient,
            shoppingListUpdateRecipient,
            addToCartSheetRecipient,
            checkoutTotalRecipient,
            reviewDetailsRecipient,
            customListNameRecipient,
            internalWebViewRecipient,
            homeRedirectRecipient,
            dependencyContainer.b(D0.X4_2::class) as D0.X4_2
        )
    }

    override fun b(): v8.d_2 = k9.d_2.a

    /**
     * Example: invoke(id, false) gives "shopping_product_screen_from_search/", then the serialized
     * id, then "?fromMeldaLor=false", which BoolType parses back to false.
     */
    operator fun invoke(productId: ProductId, fromMeldaLor: Boolean): k9.h_2 =
        Direction("shopping_product_screen_from_search/" + productIdNavType.serializeProductId(productId) + "?fromMeldaLor=" + fromMeldaLor.toString())

    override fun invoke(navArgs: ShoppingProductNavArgs): k9.g_2 = invoke(navArgs.productId, navArgs.fromMeldaLor)

    override fun toString(): String = "ShoppingProductScreenFromSearchDestination"
}
