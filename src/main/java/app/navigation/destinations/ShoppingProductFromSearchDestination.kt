/*
 * Declares the destination for ShoppingProductScreenFromSearch: the route puts a product id in its
 * path and a required fromMeldaLor flag in its query string. Arguments come in through either
 * argsFrom overload, from a Bundle or a SavedStateHandle, and go out through invoke, which writes
 * them into a Direction of the same shape; a missing value on the way in throws. Content casts its
 * receiver to AnimatedVisibilityScope, resolves the navigator and snackbar host, and wires ten
 * result recipients into the screen. Apart from the base route, display name and composed screen,
 * it mirrors ShoppingProductFromScanDestination.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.belromex.ShoppingProductNavArgs
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as BooleanNavType
import app.navigation2.AppNavigator
import app.navtypes.plannedItemSelectionNavType
import app.navtype.productIdNavType
import app.navtypes.shoppingListUpdateNavType
import app.navtypes.webViewResultNavType
import app.shoppingproduct.ShoppingProductScreenFromSearch
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

object ShoppingProductFromSearchDestination : BaseRoute(), TypedDestinationSpec<ShoppingProductNavArgs> {

    override val baseRoute = "shopping_product_screen_from_search"
    /**
     * productId fills the path segment and fromMeldaLor a query parameter. invoke below writes
     * the same shape out by hand, so a change here has to be made there too.
     */
    override val route = "$baseRoute/{productId}?fromMeldaLor={fromMeldaLor}"
    /**
     * No defaultValue is set for either argument, so a route missing one has nothing to fall back
     * on and argsFrom throws.
     */
    override val arguments
        get() = listOf(
            navArgument("productId") { type = productIdNavType },
            navArgument("fromMeldaLor") { type = NavType.BoolType }
        )
    /**
     * The list is empty, so no URI links here; the screen is reached only through routes navigated
     * to from inside the app.
     */
    override val deepLinks = listOf<NavDeepLink>()

    /**
     * Bundle.get(String) is deprecated. It is used here because fromMeldaLor is read untyped
     * and then checked with as?.
     */
    @Suppress("DEPRECATION")
    override fun argsFrom(bundle: Bundle?): ShoppingProductNavArgs {
        // A null bundle and an absent key share one outcome, the RuntimeException from the elvis.
        val productId: ProductId = (if (bundle != null) productIdNavType.get(bundle, "productId") else null) as ProductId? ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // fromMeldaLor has no default in arguments. A missing value, or one that is not a
        // Boolean, throws instead of falling back to false.
        val fromMeldaLor: Boolean = bundle?.get("fromMeldaLor") as? Boolean ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")

        // The arguments are positional: the id comes before the flag, the order in which
        // invoke(navArgs) also reads them.
        return ShoppingProductNavArgs(productId,fromMeldaLor)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductNavArgs {
        // The id is read with the nav type's helper; the flag below is read as Any and narrowed.
        val productId: ProductId = productIdNavType.getProductIdArg(savedStateHandle, "productId") ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // Example: a saved Int 1 or String "false" fails as? Boolean and throws; no conversion is
        // attempted.
        val fromMeldaLor: Boolean = savedStateHandle.get<Any>("fromMeldaLor") as? Boolean ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")

        return ShoppingProductNavArgs(productId,fromMeldaLor)
    }

    @Composable
    override fun DestinationScope<ShoppingProductNavArgs>.Content() {
        val dependencyContainer = F0()
        // Throws ClassCastException if this receiver is not a AnimatedVisibilityScope.
        val animatedScope = this as AnimatedVisibilityScope
        // The cast is unchecked, so a null or differently typed entry throws before composition
        // starts.
        val appNavigator = dependencyContainer.b(AppNavigator::class) as AppNavigator
        // Recipients for the results the screens opened from here send back
        val plannedItemSelectionRecipient = resultRecipient(W(), PlannedItemSelectionDestination::class, plannedItemSelectionNavType())
        // Shares plannedItemSelectionNavType with the selection recipient above, so edits come
        // back as the same result type.
        val plannedItemEditRecipient = resultRecipient(W(), PlannedItemEditDestination::class, plannedItemSelectionNavType())
        // AddedToCart and AddToCartSheet results arrive as a ProductId via productIdNavType, the
        // type that also parses the path segment.
        val addedToCartRecipient = resultRecipient(W(), AddedToCartDestination::class, productIdNavType)
        val shoppingListUpdateRecipient = resultRecipient(W(), ShoppingListUpdateDestination::class, shoppingListUpdateNavType())
        val addToCartSheetRecipient = resultRecipient(W(), AddToCartSheetDestination::class, productIdNavType)
        // Boolean results come from checkout total, review details, custom list name and home
        // redirect.
        val checkoutTotalRecipient = resultRecipient(W(), CheckoutTotalDestination::class, BooleanNavType)
        val reviewDetailsRecipient = resultRecipient(W(), ReviewDetailsDestination::class, BooleanNavType)
        val customListNameRecipient = resultRecipient(W(), CustomListNameDestination::class, BooleanNavType)
        val internalWebViewRecipient = resultRecipient(W(), InternalWebViewDestination::class, webViewResultNavType)
        val homeRedirectRecipient = resultRecipient(W(), HomeRedirectDestination::class, BooleanNavType)

        // Arguments are passed by position, so the recipient order must equal the screen's
        // parameter order; the snackbar host is looked up inline as the final argument with an
        // unchecked cast.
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
            dependencyContainer.b(SnackbarHostState::class) as SnackbarHostState
        )
    }

    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * Example: invoke(id, false) gives "shopping_product_screen_from_search/", then the serialized
     * id, then "?fromMeldaLor=false", which BoolType parses back to false.
     */
    operator fun invoke(productId: ProductId, fromMeldaLor: Boolean): Direction =
        Direction("shopping_product_screen_from_search/" + productIdNavType.serializeProductId(productId) + "?fromMeldaLor=" + fromMeldaLor.toString())

    /**
     * Both fields go to the two-argument invoke, so every Direction built from args carries the
     * fromMeldaLor query.
     */
    override fun invoke(navArgs: ShoppingProductNavArgs): Direction = invoke(navArgs.productId, navArgs.fromMeldaLor)

    override fun toString(): String = "ShoppingProductScreenFromSearchDestination"
}
