/*
 * Defines the navigation destination for a cart bottom sheet that picks a product quantity. It
 * declares a route with three path arguments and turns a product id and two counts into a concrete
 * route string. It also reads those same three values back from a Bundle or a SavedStateHandle.
 * The string built by invoke must match the route pattern segment for segment, since argsFrom
 * reads the keys named in that pattern. When shown, Content hands the decoded arguments and a
 * result navigator to AppUtils.showProductConfirm.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry
import app.navargs2.bottomSheetResultNavType
import app.navigation.bottomsheet.CartDestinationType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.ui.util.AppUtils
import app.ui.util.UiHelpers
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.scope.DestinationScope

object CartProductQuantityBottomSheetDestination : BaseRoute(), TypedDestinationSpec<CartProductQuantityBottomSheetDestinationNavArgs> {

    override val baseRoute: String = "cart_product_quantity_bottom_sheet"
    override val route: String = "$baseRoute/{productId}/{selectedQuantity}/{maxQuantity}"
    override val destinationType: DestinationStyle = CartDestinationType

    @Composable
    override fun Content(scope: DestinationScope<CartProductQuantityBottomSheetDestinationNavArgs>) {
        val args = scope.navArgs
        // The result navigator is typed with bottomSheetResultNavType, so any value the sheet
        // returns is carried through that nav type.
        val navigators = scope.resultNavigator(bottomSheetResultNavType())
        AppUtils.showProductConfirm(
            navigators,
            args.productId,
            args.selectedQuantity,
            args.maxQuantity
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") { type = ModelRegistry.productIdNavType },
            navArgument("selectedQuantity") { type = NavType.IntType },
            navArgument("maxQuantity") { type = NavType.IntType },
        )

    override val deepLinks get() = listOf<NavDeepLink>()

    /**
     * Every argument is mandatory: a null bundle or a missing key throws RuntimeException, and a
     * quantity that is not an Int makes the safe cast yield null and throws too. A quantity of 0
     * passes, because only null fails. The productId is unwrapped from ProductId to its value.
     */
    override fun argsFrom(bundle: Bundle?): CartProductQuantityBottomSheetDestinationNavArgs {
        return CartProductQuantityBottomSheetDestinationNavArgs(
        (bundle?.let { ModelRegistry.productIdNavType.get(it, "productId") } as ProductId?)?.value ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
        bundle?.get("selectedQuantity") as? Int ?: throw RuntimeException("'selectedQuantity' argument is mandatory, but was not present!"),
        bundle?.get("maxQuantity") as? Int ?: throw RuntimeException("'maxQuantity' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CartProductQuantityBottomSheetDestinationNavArgs {
        return CartProductQuantityBottomSheetDestinationNavArgs(
        ModelRegistry.productIdNavType.getArgFromSavedStateHandle(savedStateHandle, "productId")?.value ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
        savedStateHandle.get<Any?>("selectedQuantity") as? Int ?: throw RuntimeException("'selectedQuantity' argument is mandatory, but was not present!"),
        savedStateHandle.get<Any?>("maxQuantity") as? Int ?: throw RuntimeException("'maxQuantity' argument is mandatory, but was not present!")
        )
    }

    /**
     * The parameter order differs from the path order, because productId comes first in the route.
     * For example, selectedQuantity = 2 and maxQuantity = 5 give the tail "/2/5" after the
     * formatted product id.
     */
    public operator fun invoke(
        selectedQuantity: Int,
        maxQuantity: Int,
        productId: String,
    ): Direction {
        // The id is formatted by the same nav type that argsFrom uses to read it, which keeps the
        // encoded segment readable on the way back.
        val tmpProductId = ModelRegistry.productIdNavType.formatProductId(ProductId(productId))
        val tmpSelectedQuantity = selectedQuantity.toString()
        val tmpMaxQuantity = maxQuantity.toString()
        val routestr = buildString {
            append(baseRoute)
            append('/')
            append(tmpProductId)
            append('/')
            append(tmpSelectedQuantity)
            append('/')
            append(tmpMaxQuantity)
        }
        return UiHelpers.newRoute(routestr)
    }

    override operator fun invoke(navArgs: CartProductQuantityBottomSheetDestinationNavArgs): Direction {
        // Named arguments map each field to its parameter, so the mismatched parameter order above
        // cannot swap the two quantities.
        return invoke(selectedQuantity = navArgs.selectedQuantity,maxQuantity = navArgs.maxQuantity,productId = navArgs.productId)
    }

    override fun toString(): String {
        return "CartProductQuantityBottomSheetDestination"
    }
}
