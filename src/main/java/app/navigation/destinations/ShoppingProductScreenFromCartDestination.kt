/*
 * Maps the shopping product screen opened from the cart onto a route, with productId as a path
 * segment and fromMeldaLor as a query parameter, and reads both back into ShoppingProductNavArgs.
 * buildRoute, also reached through invoke, writes the values. The argsFrom overloads for
 * SavedStateHandle and Bundle read them with the same keys and nav types, and both values are
 * required. Content wires ShoppingProductScreenFromCart to one result recipient for each
 * destination it listens to, each typed by the nav type that destination's results use.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.belromex.ShoppingProductNavArgs
import app.navargs.cartSheetResultNavType
import app.navargs.choiceResultNavType
import app.navargs.productIdArgType
import app.navargs.productScreenResultNavType
import app.navtypes.SimpleResultNavType
import app.product.ShoppingProductScreenFromCart
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.ProductId

object ShoppingProductScreenFromCartDestination : TypedDestinationSpec<ShoppingProductNavArgs> {

    /**
     * productId is a path segment and fromMeldaLor is a query parameter. buildRoute and
     * argsFrom must use these exact names.
     */
    override val route: String = "shopping_product_screen_from_cart/{productId}?fromMeldaLor={fromMeldaLor}"

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val baseRoute: String
        get() = "shopping_product_screen_from_cart"

    /**
     * Arguments for the destination with their respective types.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") { type = productIdArgType },
            navArgument("fromMeldaLor") { type = NavType.BoolType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * fromMeldaLor uses a safe cast, so a stored value that is not a Boolean is treated like a
     * missing one and throws the same RuntimeException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductNavArgs {
        return ShoppingProductNavArgs(
            productId = productIdArgType.getProductIdArg(savedStateHandle, "productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            fromMeldaLor = savedStateHandle.get<Any?>("fromMeldaLor") as? Boolean
                ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * A null bundle throws on productId before fromMeldaLor is read.
     */
    override fun argsFrom(bundle: Bundle?): ShoppingProductNavArgs {
        return ShoppingProductNavArgs(
            productId = bundle?.let { productIdArgType.get(it, "productId") } as ProductId?
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            fromMeldaLor = bundle?.get("fromMeldaLor") as? Boolean
                ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        )
    }

    fun buildRoute(
        productId: ProductId,
        fromMeldaLor: Boolean,
    ): Direction {
        // Example: fromMeldaLor = false ends the route with "?fromMeldaLor=false".
        return Direction("shopping_product_screen_from_cart/${productIdArgType.formatProductId(productId)}?fromMeldaLor=${
            java.lang.String.valueOf(
                fromMeldaLor
            )
        }")
    }

    override fun invoke(navArgs: ShoppingProductNavArgs): Direction {
        return buildRoute(navArgs.productId, navArgs.fromMeldaLor)
    }

    @Composable
    override fun DestinationScope<ShoppingProductNavArgs>.Content() {
        // The container is built once and require() is called on it twice, for the second and last
        // arguments, each with the type inferred from that parameter.
        val dependencyContainer = buildDependencies()
        // The scope is cast to AnimatedVisibilityScope, so the cast throws unless the destination
        // scope also implements it. The recipients are passed by position, so their order must
        // match the parameters of ShoppingProductScreenFromCart. Several recipients share
        // SimpleResultNavType or productScreenResultNavType, and the destination type argument
        // tells them apart. The AddedToCartBottomSheetDestination recipient uses productIdArgType,
        // the same type that destination's resultBackNavigator sends with.
        ShoppingProductScreenFromCart(
            this as AnimatedVisibilityScope,
            dependencyContainer.require(),
            resultRecipient<ProductOptionsResultDestination, _>(productScreenResultNavType),
            resultRecipient<ProductDetailsResultDestination, _>(productScreenResultNavType),
            resultRecipient<ProductPickerDestination, _>(productIdArgType),
            resultRecipient<CartSheetResultDestination, _>(cartSheetResultNavType),
            resultRecipient<AddedToCartBottomSheetDestination, _>(productIdArgType),
            resultRecipient<ConfirmDialogDestination, _>(SimpleResultNavType),
            resultRecipient<InfoDialogDestination, _>(SimpleResultNavType),
            resultRecipient<NoticeDialogDestination, _>(SimpleResultNavType),
            resultRecipient<ChoiceDialogDestination, _>(choiceResultNavType),
            resultRecipient<PromptDialogDestination, _>(SimpleResultNavType),
            dependencyContainer.require()
        )
    }

    override fun toString(): String = "ShoppingProductScreenFromCartDestination"
}
