package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.cart.AddToCartBottomSheet
import app.cart.ShoppingProductArgs
import app.navargs.productIdArgType
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.ProductId

/**
 * Bottom-sheet destination that takes a product id and a fromMeldaLor flag. It returns
 * ProductId results through productIdArgType.
 */
object AddedToCartBottomSheetDestination : TypedDestinationSpec<ShoppingProductArgs> {

    /**
     * productId is a path segment and fromMeldaLor is a query parameter. The placeholder names
     * must match the names in arguments and the keys read in argsFrom.
     */
    override val route: String = "added_to_cart_bottom_sheet/{productId}?fromMeldaLor={fromMeldaLor}"

    override val style: DestinationStyle = DestinationStyleBottomSheet

    override val baseRoute: String
        get() = "added_to_cart_bottom_sheet"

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
     * Both fields are non-null, so a missing productId throws here. So does a fromMeldaLor
     * value that is missing or not a Boolean.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductArgs {
        return ShoppingProductArgs(
            productId = productIdArgType.getProductIdArg(savedStateHandle, "productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            fromMeldaLor = savedStateHandle.get<Any?>("fromMeldaLor") as? Boolean
                ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * The rules are the same as for saved state. With a null bundle, the productId read fails
     * first and throws.
     */
    override fun argsFrom(bundle: Bundle?): ShoppingProductArgs {
        return ShoppingProductArgs(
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
        // Example: fromMeldaLor = true ends the route with "?fromMeldaLor=true". The id
        // segment comes from formatProductId, so it has to stay readable by productIdArgType.
        return Direction("added_to_cart_bottom_sheet/${productIdArgType.formatProductId(productId)}?fromMeldaLor=${
            java.lang.String.valueOf(
                fromMeldaLor
            )
        }")
    }

    override fun invoke(navArgs: ShoppingProductArgs): Direction {
        return buildRoute(navArgs.productId, navArgs.fromMeldaLor)
    }

    @Composable
    override fun DestinationScope<ShoppingProductArgs>.Content() {
        // The result type here is productIdArgType, which is the same type
        // ShoppingProductScreenFromCartDestination uses to receive results from this sheet.
        AddToCartBottomSheet(buildDependencies().require(), resultBackNavigator(productIdArgType), null)
    }

    override fun toString(): String = "AddedToCartBottomSheetDestination"
}
