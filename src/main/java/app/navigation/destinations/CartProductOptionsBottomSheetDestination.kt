/*
 * Declares a bottom-sheet destination that takes a product id as a path segment and a
 * showAddToFavorites flag as a query parameter. The route template, the argument list, both
 * argsFrom readers and the invoke builder all use the names "productId" and "showAddToFavorites",
 * so renaming one means renaming all of them. Content unpacks the parsed arguments and passes them
 * to UiHelpers.ProductDetailsNavBar, together with a result back navigator typed by
 * TypeRegistry.ratingArgumentType. When either argument is missing, argsFrom throws a
 * RuntimeException instead of falling back to a default.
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
import app.navargs2.TypeRegistry
import app.navigation.destinations.CartProductOptionsBottomSheetDestinationNavArgs as CartProductOptionsNavArgs
import app.ui.util.UiHelpers
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.ProductId

object CartProductOptionsBottomSheetDestination : BaseRoute(), TypedDestinationSpec<CartProductOptionsNavArgs> {

    override val baseRoute: String = "cart_product_options_bottom_sheet"
    /**
     * For example, invoke(id, true) builds "cart_product_options_bottom_sheet/<serialized
     * id>?showAddToFavorites=true", which is the shape this template parses.
     */
    override val route: String = baseRoute + "/{productId}?showAddToFavorites={showAddToFavorites}"
    /**
     * The getter builds a new list on each access, and each entry declares a non-null type that
     * must match the reads in argsFrom.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") {
                type = ModelRegistry.productIdType
                nullable = false
            },
            navArgument("showAddToFavorites") {
                type = NavType.BoolType
                nullable = false
            }
        )
    override val deepLinks: List<NavDeepLink> = listOf<NavDeepLink>()

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<CartProductOptionsNavArgs>.Content() {
        // Destructuring depends on the nav args constructor order: productId comes first and
        // showAddToFavorites second.
        val (productId, showAddToFavorites) = navArgs
        UiHelpers.ProductDetailsNavBar(
            navController = resultBackNavigator(TypeRegistry.ratingArgumentType),
            productId = productId,
            showAddToFavorites = showAddToFavorites
        )
    }

    /**
     * The product id is read through ModelRegistry.productIdType and then unwrapped with .value,
     * so the nav args hold the raw value. The flag is read with a safe cast, so a stored value
     * that is not a Boolean counts as missing and throws.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CartProductOptionsNavArgs =
        CartProductOptionsNavArgs(
            ModelRegistry.productIdType.get(savedStateHandle, "productId")?.value
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            savedStateHandle.get<Any?>("showAddToFavorites") as? Boolean
                ?: throw RuntimeException("'showAddToFavorites' argument is not mandatory and not nullable but was not present!")
        )
    /**
     * A null bundle makes both lookups null, so the productId check throws first.
     */
    override fun argsFrom(bundle: Bundle?): CartProductOptionsNavArgs =
        CartProductOptionsNavArgs(
            bundle?.let { ModelRegistry.productIdType.get(it, "productId") }?.value
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            bundle?.get("showAddToFavorites") as? Boolean
                ?: throw RuntimeException("'showAddToFavorites' argument is not mandatory and not nullable but was not present!")
        )

    /**
     * This rewraps the raw value in ProductId before serializing, which reverses the .value unwrap
     * done in argsFrom.
     */
    override fun invoke(navArgs: CartProductOptionsNavArgs): Direction =
        invoke(ProductId(navArgs.productId), navArgs.showAddToFavorites)

    /**
     * The base route is written as a literal, so it must stay equal to baseRoute. The flag is
     * written as "true" or "false" for NavType.BoolType to parse.
     */
    operator fun invoke(productId: ProductId, showAddToFavorites: Boolean): Direction =
        Direction(
            "cart_product_options_bottom_sheet/" + ModelRegistry.productIdType.serializeValue(productId) +
                "?showAddToFavorites=" + showAddToFavorites.toString()
        )

    override fun toString() = "CartProductOptionsBottomSheetDestination"
}
