package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.ProductId
import G4.h0
import navtypes.productDetailsNavType
import navtypes.productIdNavType
import navtypes.productOptionsNavType
import navtypes.productPickerNavType
import navtypes.searchSelectionNavType
import app.belromex.ShoppingProductNavArgs
import com.ramcosta.composedestinations.scope.DestinationScope
import routes.buildDirection
import shopping.ShoppingProductScreen

public object ShoppingProductFromHistoryDestination : k9.a_2(), k9.l<ShoppingProductNavArgs> {
    /**
     * productId is a path segment and fromMeldaLor is a query parameter. invoke must build
     * strings of this same shape, and baseRoute must stay this route's prefix.
     */
    override val route: String =
            "shopping_product_screen_from_history" +
            "/{productId}?fromMeldaLor={fromMeldaLor}"

    override val baseRoute: String
        get() = "shopping_product_screen_from_history"

    override val arguments: List<c4.e_2>
        get() = listOf(
            gh.r_2.V(DestinationLambdas(26), "productId"),
            gh.r_2.V(DestinationLambdas(27), "fromMeldaLor")
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override fun b(): v8.d_2 = k9.d_2.a

    override fun argsFrom(bundle: Bundle?): ShoppingProductNavArgs {
        // A null bundle gives a null productId, so it throws instead of producing partial args.
        val productId = (if (bundle != null) productIdNavType.get(bundle, "productId") else null) as ProductId?
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // The safe cast treats any non-Boolean value like a missing one, so both cases throw.
        val fromMeldaLor = bundle?.get("fromMeldaLor") as? Boolean
            ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        return ShoppingProductNavArgs(
            productId = productId
            ,
            fromMeldaLor = fromMeldaLor
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductNavArgs {
        // Here the stored value is read raw and wrapped in ProductId below. The bundle path gets a
        // ProductId directly from productIdNavType.
        val productId = e9.b_2.e(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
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
        // Casts the receiver and throws ClassCastException if this scope is not a b0.A_2.
        val animatedScope = this as b0.A_2
        val navigator = dependencies.b(tb.m::class) as tb.m
        val pickerNavType = productPickerNavType()
        val pickerRecipient = h0(W(), ProductPickerDestination::class, pickerNavType)
        val optionsNavType = productOptionsNavType()
        val optionsRecipient = h0(W(), ProductOptionsDestination::class, optionsNavType)
        val selectionRecipient = h0(W(), ProductSelectionDestination::class, productIdNavType)
        val detailsNavType = productDetailsNavType()
        val detailsRecipient = h0(W(), ProductDetailsDestination::class, detailsNavType)
        val comparisonRecipient = h0(W(), ProductComparisonDestination::class, productIdNavType)
        val confirmationRecipient = h0(W(), ProductConfirmationDestination::class, e9.a_2.b)
        val sheetRecipient = h0(W(), SearchSheetDestination::class, e9.a_2.b)
        val optionsSheetRecipient = h0(W(), SearchOptionsDestination::class, e9.a_2.b)
        val searchSelectionRecipient = h0(W(), SearchSelectionDestination::class, searchSelectionNavType)
        val searchConfirmationRecipient = h0(W(), SearchConfirmationDestination::class, e9.a_2.b)
        // Every argument is positional, so this order must follow ShoppingProductScreen's
        // parameter order.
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
            dependencies.b(D0.X4_2::class) as D0.X4_2
        )
    }

    /**
     * For example, fromMeldaLor = true gives "shopping_product_screen_from_history/" + the
     * serialized id + "?fromMeldaLor=true", which matches the route pattern.
     */
    public operator fun invoke(productId: ProductId, fromMeldaLor: Boolean): k9.h_2 {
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
     * Delegates so that both entry points build the direction through the same code.
     */
    override fun invoke(navArgs: ShoppingProductNavArgs): k9.g_2 =
        invoke(navArgs.productId, navArgs.fromMeldaLor)

    override fun toString(): String = "ShoppingProductScreenFromHistoryDestination"
}
