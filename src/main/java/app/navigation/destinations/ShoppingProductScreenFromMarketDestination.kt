/*
 * Declares the destination under "shopping_product_screen_from_market", which needs a product id
 * in the path and a Boolean in the query. route(productId, fromMeldaLor) builds the concrete path.
 * The two argsFrom methods rebuild ShoppingProductNavArgs from a SavedStateHandle or a Bundle,
 * checking productId before fromMeldaLor and throwing a RuntimeException on the first one missing.
 * The content casts its receiver, fetches AppNavigator and an X4_2 through dependencies.b, builds
 * ten result recipients and passes all thirteen values to ShoppingProductRoute by position.
 */
package app.navigation.destinations

import D0.X4_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.belromex.ShoppingProductNavArgs
import app.navargs.ObjectArgType
import app.navargs.TypedArgType
import app.navargs2.ModelRegistry
import app.navargs2.TypeRegistry
import app.navargs2.ValueRegistry
import app.navigation2.AppNavigator
import app.shopping.ShoppingProductRoute
import com.evvolio.android.data.model.ProductId

/**
 * Product destination reached from the market. It needs a product id and a fromMeldaLor flag.
 */
object ShoppingProductScreenFromMarketDestination : k9.a_2(), k9.l<ShoppingProductNavArgs> {

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") {
                type = ModelRegistry.productIdType
            },
            navArgument("fromMeldaLor") {
                // No default value is declared here, and both argsFrom methods reject a missing or
                // non-Boolean value.
                type = NavType.BoolType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * This is the route without its path and query parts; route below extends it with both
     * placeholders.
     */
    override val baseRoute: String
        get() = "shopping_product_screen_from_market"

    /**
     * productId is a path segment and fromMeldaLor is a query parameter. Both placeholder
     * names must match the navArgument names.
     */
    override val route: String =
        "shopping_product_screen_from_market" + "/{productId}?fromMeldaLor={fromMeldaLor}"

    @Composable
    override fun Mh.b_2.a() {
        val dependencies = F0()
        // The receiver is cast with `as`, so a receiver of any other type throws
        // ClassCastException before any recipient is built.
        val animatedScope = this as b0.A_2
        val navigator = dependencies.b(AppNavigator::class) as AppNavigator
        val drabeNixRecipient = G4.D_2.h0(W(), DrabeNixBottomSheetDestination::class, TypeRegistry.listResultType())
        val savePromoRecipient = G4.D_2.h0(W(), SavePromoContinuation::class, TypeRegistry.listResultType())
        // This recipient and the productTypes one are typed with ModelRegistry.productIdType, the
        // same type used for this screen's own productId argument.
        val productReloadRecipient = G4.D_2.h0(W(), ProductReloadDestination::class, ModelRegistry.productIdType)
        val suggestedProductsRecipient = G4.D_2.h0(W(), SystemSuggestedProductsDestination::class, TypeRegistry.productsResultType())
        val productTypesRecipient = G4.D_2.h0(W(), ProductTypesDestination::class, ModelRegistry.productIdType)
        val routineIntroRecipient = G4.D_2.h0(W(), RoutineIntroScreenDestination::class, ObjectArgType.DEFAULT)
        val profileSectionRecipient = G4.D_2.h0(W(), ProfileSectionDestination::class, ObjectArgType.DEFAULT)
        val profileRelatedRecipient = G4.D_2.h0(W(), ProfileRelatedDestination::class, ObjectArgType.DEFAULT)
        val simpleScreenRecipient = G4.D_2.h0(W(), SimpleScreenDestination2::class, ValueRegistry.resultType)
        val finishedScreenRecipient = G4.D_2.h0(W(), FinishedScreenDestination::class, ObjectArgType.DEFAULT)

        ShoppingProductRoute(
            animatedScope,
            navigator,
            drabeNixRecipient,
            savePromoRecipient,
            productReloadRecipient,
            suggestedProductsRecipient,
            productTypesRecipient,
            routineIntroRecipient,
            profileSectionRecipient,
            profileRelatedRecipient,
            simpleScreenRecipient,
            finishedScreenRecipient,
            dependencies.b(X4_2::class) as X4_2,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductNavArgs {
        val productId = TypedArgType.fromSavedStateHandle(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // The safe cast turns a missing key and a non-Boolean value alike into null, so both end
        // in the exception below.
        val fromMeldaLor = savedStateHandle.get<Any>("fromMeldaLor") as? Boolean
            ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        return ShoppingProductNavArgs(productId, fromMeldaLor)
    }

    override fun argsFrom(bundle: Bundle?): ShoppingProductNavArgs {
        val productIdType = ModelRegistry.productIdType
        val value = if (bundle != null) productIdType.get(bundle, "productId") else null
        val productId = (value as ProductId?)?.value
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // A null bundle would also give null here, but the productId check above has already
        // thrown in that case.
        val fromMeldaLor = bundle?.get("fromMeldaLor") as? Boolean
            ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        return ShoppingProductNavArgs(productId, fromMeldaLor)
    }

    override fun b(): v8.d_2 = k9.d_2.a

    fun route(
        productId: String,
        fromMeldaLor: Boolean,
    ): k9.h_2 {
        // For example, route(id, true) gives "shopping_product_screen_from_market/" +
        // serialize(id) + "?fromMeldaLor=true".
        val serializedProductId = ModelRegistry.productIdType.serialize(productId)
        // Boolean.toString yields "true" or "false", the text that NavType.BoolType parses back.
        val serializedFromMeldaLor: String? = fromMeldaLor.toString()
        // "%02null%03" marks a null argument value inside the route
        return k9.h_2(
            "shopping_product_screen_from_market/" + serializedProductId +
                "?fromMeldaLor=" + (serializedFromMeldaLor ?: "%02null%03"),
        )
    }

    /**
     * This passes both fields to route in order, so invoking with args gives the same result as
     * calling route directly.
     */
    override fun invoke(navArgs: ShoppingProductNavArgs): k9.g_2 =
        route(navArgs.productId, navArgs.fromMeldaLor)

    override fun toString(): String = "ShoppingProductScreenFromMarketDestination"
}
