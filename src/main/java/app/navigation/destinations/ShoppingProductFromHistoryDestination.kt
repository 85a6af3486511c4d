/*
 * Describes the product screen destination reached from history, keyed by a ProductId path segment
 * and a Boolean fromMeldaLor query parameter. Both argsFrom overloads require both values and
 * throw RuntimeException when either is missing, and invoke writes them back into a route string
 * of the same shape. Content needs an AnimatedVisibilityScope, resolves the navigator and a
 * SnackbarHostState from dependencies, and registers ten result recipients that
 * ShoppingProductScreen receives in a fixed positional order.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.material3.SnackbarHostState
import navtypes.productDetailsNavType
import app.navtype.productIdNavType
import navtypes.productOptionsNavType
import navtypes.productPickerNavType
import navtypes.searchSelectionNavType
import app.belromex.ShoppingProductNavArgs
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import routes.buildDirection
import shopping.ShoppingProductScreen

public object ShoppingProductFromHistoryDestination : BaseRoute(), TypedDestinationSpec<ShoppingProductNavArgs> {
    /**
     * productId is a path segment and fromMeldaLor is a query parameter. invoke must build
     * strings of this same shape, and baseRoute must stay this route's prefix.
     */
    override val route: String =
            "shopping_product_screen_from_history" +
            "/{productId}?fromMeldaLor={fromMeldaLor}"

    override val baseRoute: String
        get() = "shopping_product_screen_from_history"

    /**
     * Each entry's name must match a placeholder in route and a key read in argsFrom.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId", DestinationLambdas(26)),
            navArgument("fromMeldaLor", DestinationLambdas(27))
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val style: DestinationStyle get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): ShoppingProductNavArgs {
        // A null bundle yields a null productId and so the mandatory-argument exception.
        val productId = (if (bundle != null) productIdNavType.get(bundle, "productId") else null) as ProductId?
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // as? Boolean turns an absent key, a null bundle or a value of another type into null, and
        // each of these throws.
        val fromMeldaLor = bundle?.get("fromMeldaLor") as? Boolean
            ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        return ShoppingProductNavArgs(
            productId = productId
            ,
            fromMeldaLor = fromMeldaLor
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductNavArgs {
        // The id is read as a plain String and wrapped into ProductId below, while the Bundle
        // overload reads it through productIdNavType.
        val productId = stringNavType.get(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // A stored String such as "true" is not parsed here: as? Boolean yields null for it and
        // the read throws.
        val fromMeldaLor = savedStateHandle.get<Any?>("fromMeldaLor") as? Boolean
            ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        return ShoppingProductNavArgs(
            productId = ProductId(productId)
            ,
            fromMeldaLor = fromMeldaLor
        )
    }

    @Composable
    override fun DestinationScope<ShoppingProductNavArgs>.Content() {
        val dependencies = F0()
        // Casts the receiver and throws ClassCastException if this scope is not a AnimatedVisibilityScope.
        val animatedScope = this as AnimatedVisibilityScope
        val navigator = dependencies.b(DestinationsNavigator::class) as DestinationsNavigator
        // Some nav types are created by these factory calls, while productIdNavType and
        // booleanNavType are shared values.
        val pickerNavType = productPickerNavType()
        val pickerRecipient = resultRecipient(W(), ProductPickerDestination::class, pickerNavType)
        val optionsNavType = productOptionsNavType()
        val optionsRecipient = resultRecipient(W(), ProductOptionsDestination::class, optionsNavType)
        // Selection and comparison results both arrive as a ProductId decoded with
        // productIdNavType.
        val selectionRecipient = resultRecipient(W(), ProductSelectionDestination::class, productIdNavType)
        val detailsNavType = productDetailsNavType()
        val detailsRecipient = resultRecipient(W(), ProductDetailsDestination::class, detailsNavType)
        val comparisonRecipient = resultRecipient(W(), ProductComparisonDestination::class, productIdNavType)
        val confirmationRecipient = resultRecipient(W(), ProductConfirmationDestination::class, booleanNavType)
        // The last four recipients watch the same search destinations that NEW_SEARCH in
        // ScreenDestinations listens to, with matching nav types.
        val sheetRecipient = resultRecipient(W(), SearchSheetDestination::class, booleanNavType)
        val optionsSheetRecipient = resultRecipient(W(), SearchOptionsDestination::class, booleanNavType)
        val searchSelectionRecipient = resultRecipient(W(), SearchSelectionDestination::class, searchSelectionNavType)
        val searchConfirmationRecipient = resultRecipient(W(), SearchConfirmationDestination::class, booleanNavType)
        // Arguments are positional; the SnackbarHostState dependency is cast and throws
        // ClassCastException if the resolved object has another type.
        ShoppingProductScreen(
            animatedScope,
            navigator,
            pickerRecipient,
            optionsRecipient,
            selectionRecipient,
            detailsRecipient,
            comparisonRecipient,
            confirmationRecipient,
            sheetRecipient,
            optionsSheetRecipient,
            searchSelectionRecipient,
            searchConfirmationRecipient,
            dependencies.b(SnackbarHostState::class) as SnackbarHostState
        )
    }

    /**
     * For example, fromMeldaLor = true gives "shopping_product_screen_from_history/" + the
     * serialized id + "?fromMeldaLor=true", which matches the route pattern.
     */
    public operator fun invoke(productId: ProductId, fromMeldaLor: Boolean): Direction {
        // The serialized id is inserted as productIdNavType produces it, with no encodeForRoute
        // step of the kind the other destinations apply.
        val serializedProductId = productIdNavType.i(productId)
        val serializedFromMeldaLor: String? = fromMeldaLor.toString()
        return buildDirection(
            "shopping_product_screen_from_history/",
            serializedProductId,
            "?fromMeldaLor=",
            serializedFromMeldaLor ?: "%02null%03"
        )
    }

    /**
     * Delegates so that both invoke forms build identical route strings.
     */
    override fun invoke(navArgs: ShoppingProductNavArgs): Direction =
        invoke(navArgs.productId, navArgs.fromMeldaLor)

    override fun toString(): String = "ShoppingProductScreenFromHistoryDestination"
}
