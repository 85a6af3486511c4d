/*
 * Describes a bottom sheet for choosing a return quantity, keyed by a product id and two integers.
 * The route carries productId, selectedQuantity and maxQuantity as path segments in that order,
 * but createRoute takes them in a different order, and invoke bridges the two. The argsFrom
 * overloads rebuild ReturnQuantityNavArgs by position from a Bundle or a SavedStateHandle. Content
 * destructures those args and shows the sheet, which reports a quantity result back to its opener.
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
import app.navargs2.ResultNavTypes
import app.ui.sheets.ReturnQuantityBottomSheet
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.ProductId

object ReturnQuantityBottomSheetDestination : TypedDestinationSpec<ReturnQuantityNavArgs> {
    override val route: String =
        "return_quantity_bottom_sheet/{productId}/{selectedQuantity}/{maxQuantity}"

    override val style: DestinationStyle = DestinationStyleBottomSheet

    override val baseRoute: String = "return_quantity_bottom_sheet"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("productId") {
            type = ModelRegistry.productIdNavType
            nullable = false
        },
        navArgument("selectedQuantity") {
            type = NavType.IntType
            nullable = false
        },
        navArgument("maxQuantity") {
            type = NavType.IntType
            nullable = false
        }
    )

    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Parameters arrive as selected, max, product but are written as product, selected, max. For
     * productId "P", selectedQuantity 2 and maxQuantity 5, the route is
     * "return_quantity_bottom_sheet/" plus the formatted "P", followed by "/2/5".
     */
    fun createRoute(selectedQuantity: Int, maxQuantity: Int, productId: String): Direction =
        Direction("return_quantity_bottom_sheet/" + ModelRegistry.productIdNavType.formatProductId(
            productId
        ) + "/" + (((selectedQuantity.toString() ?: "%02null%03")) + "/" + (maxQuantity.toString()
            ?: "%02null%03")) + "")

    /**
     * ReturnQuantityNavArgs components run productId, selectedQuantity, maxQuantity, so this order
     * lines up with createRoute's parameters. Swapping the two Int components would not be caught
     * by the compiler.
     */
    override fun invoke(navArgs: ReturnQuantityNavArgs): Direction = createRoute(
        navArgs.component2(),
        navArgs.component3(),
        navArgs.component1()
    )

    override fun toString(): String = "ReturnQuantityBottomSheetDestination"

    /**
     * Values are passed by position in component order. productId is read as a ProductId and
     * unwrapped to its value. Each quantity uses as? Int, so a missing key or a non-Int value
     * becomes null and throws the mandatory-argument exception. A null bundle fails on productId
     * first.
     */
    override fun argsFrom(bundle: Bundle?): ReturnQuantityNavArgs = ReturnQuantityNavArgs(
        (bundle?.let {
            ModelRegistry.productIdNavType.get(
                it,
                "productId"
            )
        } as ProductId?)?.value ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
        bundle?.get("selectedQuantity") as? Int
            ?: throw RuntimeException("'selectedQuantity' argument is mandatory, but was not present!"),
        bundle?.get("maxQuantity") as? Int
            ?: throw RuntimeException("'maxQuantity' argument is mandatory, but was not present!")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): ReturnQuantityNavArgs =
        ReturnQuantityNavArgs(
            ModelRegistry.productIdNavType.getProductIdArg(
                savedStateHandle,
                "productId"
            )
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            savedStateHandle.get<Any>("selectedQuantity") as? Int
                ?: throw RuntimeException("'selectedQuantity' argument is mandatory, but was not present!"),
            savedStateHandle.get<Any>("maxQuantity") as? Int
                ?: throw RuntimeException("'maxQuantity' argument is mandatory, but was not present!")
        )

    @Composable
    override fun DestinationScope<ReturnQuantityNavArgs>.Content() {
        val (productId, selectedQuantity, maxQuantity) = navArgs
        ReturnQuantityBottomSheet(
            resultBackNavigator(ResultNavTypes.quantityResultType()),
            productId,
            selectedQuantity,
            maxQuantity
        )
    }
}
