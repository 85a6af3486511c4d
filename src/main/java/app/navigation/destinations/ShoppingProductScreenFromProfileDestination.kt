/*
 * Defines the product screen destination reached from the profile, taking a product id path
 * argument and a Boolean query argument. createRoute and invoke write both values into the route,
 * and arguments declares their nav types. The two argsFrom overloads read them back and throw if
 * either is missing or if fromMeldaLor is not a Boolean. Content casts its scope to AnimatedScope,
 * takes AppNavigator and SnackbarHostState from deps, builds ten result recipients on the current
 * back stack entry, and passes everything positionally to ShoppingProductScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.animation.AnimatedScope
import app.belromex.ShoppingProductNavArgs
import app.navargs.ObjectArgType
import app.navargs2.ModelRegistry
import app.navargs2.TypeRegistry
import app.navtype.productIdNavType
import app.navigation.BaseDestination
import app.navigation.DestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyle.Default as NoArgsTypeMap
import app.navigation.Route
import app.navigation2.AppNavigator
import app.navresult.resultRecipient
import app.shoppingproduct.ShoppingProductScreen
import com.evvolio.android.data.model.ProductId

/**
 * Product screen opened from the profile. productId is a path segment and fromMeldaLor is a
 * query parameter.
 */
object ShoppingProductScreenFromProfileDestination :
    BaseDestination(),
    DestinationSpec<ShoppingProductNavArgs> {
    /**
     * fromMeldaLor is read untyped and cast with as?, so a missing key and a non-Boolean value
     * both end in the RuntimeException; no default of false is applied.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ShoppingProductNavArgs =
        ShoppingProductNavArgs(
            productId = productIdNavType.get(savedStateHandle, "productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            fromMeldaLor = savedStateHandle.get<Any>("fromMeldaLor") as? Boolean
                ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        )

    /**
     * Example: "shopping_product_screen_from_profile/<productId>?fromMeldaLor=true". The
     * Boolean is rendered as "true" or "false", which NavType.BoolType parses back.
     */
    fun createRoute(productId: ProductId, fromMeldaLor: Boolean): Route =
        Route(
            "shopping_product_screen_from_profile/${
                productIdNavType.serializeValue(productId)
            }?fromMeldaLor=$fromMeldaLor",
        )

    /**
     * Neither entry sets a default value, so fromMeldaLor has to appear in the route for argsFrom
     * to succeed.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") { type = productIdNavType },
            navArgument("fromMeldaLor") { type = NavType.BoolType },
        )

    override val baseRoute = "shopping_product_screen_from_profile"

    /**
     * The query placeholder must stay named fromMeldaLor so it matches arguments and the keys
     * read in both argsFrom overloads.
     */
    override val route =
        "shopping_product_screen_from_profile/{productId}?fromMeldaLor={fromMeldaLor}"

    /**
     * Uses the Default style through the NoArgsTypeMap alias, like the product destination opened
     * from home.
     */
    override val style: DestinationStyle
        get() = NoArgsTypeMap

    override val deepLinks = listOf<NavDeepLink>()

    @Composable
    override fun DestinationScope<ShoppingProductNavArgs>.Content() {
        val dependencies = deps
        // This destination must be hosted where the scope is an AnimatedScope, or this cast
        // throws.
        val animatedScope = this as AnimatedScope
        val navigator = dependencies.require(AppNavigator::class)
        // The first two recipients share customListResultNavType, while saveRecipient and
        // productDetailsRecipient both use productIdNavType.
        val drabeNixRecipient = resultRecipient(
            navBackStackEntry,
            DrabeNixBottomSheetDestination::class,
            TypeRegistry.customListResultNavType(),
        )
        val addToCustomListRecipient = resultRecipient(
            navBackStackEntry,
            AddToCustomListDestination::class,
            TypeRegistry.customListResultNavType(),
        )
        val saveRecipient = resultRecipient(
            navBackStackEntry,
            SavePromoContinuation::class,
            productIdNavType,
        )
        // productActionsRecipient is the only recipient whose nav type comes from
        // TypeRegistry.productActionsResultNavType().
        val productActionsRecipient = resultRecipient(
            navBackStackEntry,
            ProductActionsBottomSheet::class,
            TypeRegistry.productActionsResultNavType(),
        )
        val productDetailsRecipient = resultRecipient(
            navBackStackEntry,
            ProductDetailsBottomSheet::class,
            productIdNavType,
        )
        // This recipient, along with the overallRating, crowdRating and aiSummary recipients, uses
        // ObjectArgType.
        val addCustomProductRecipient = resultRecipient(
            navBackStackEntry,
            AddCustomProductDestination::class,
            ObjectArgType,
        )
        val overallRatingRecipient = resultRecipient(
            navBackStackEntry,
            OverallRatingDestination::class,
            ObjectArgType,
        )
        val crowdRatingRecipient = resultRecipient(
            navBackStackEntry,
            CrowdRatingDestination::class,
            ObjectArgType,
        )
        // callInRecipient takes its nav type from ModelRegistry rather than TypeRegistry.
        val callInRecipient = resultRecipient(
            navBackStackEntry,
            CallInDestination::class,
            ModelRegistry.callInResultNavType,
        )
        val aiSummaryRecipient = resultRecipient(
            navBackStackEntry,
            AiSummaryDestination::class,
            ObjectArgType,
        )
        // Passes thirteen positional arguments, with the animated scope first and the snackbar
        // host state last; their order must follow ShoppingProductScreen's parameter list.
        ShoppingProductScreen(
            animatedScope,
            navigator,
            drabeNixRecipient,
            addToCustomListRecipient,
            saveRecipient,
            productActionsRecipient,
            productDetailsRecipient,
            addCustomProductRecipient,
            overallRatingRecipient,
            crowdRatingRecipient,
            callInRecipient,
            aiSummaryRecipient,
            dependencies.require(SnackbarHostState::class),
        )
    }

    /**
     * Builds the same route as createRoute from a ShoppingProductNavArgs, so fromMeldaLor is
     * always written into the query.
     */
    override operator fun invoke(navArgs: ShoppingProductNavArgs): Route =
        createRoute(navArgs.productId, navArgs.fromMeldaLor)

    /**
     * Returns the object name as a fixed string.
     */
    override fun toString(): String = "ShoppingProductScreenFromProfileDestination"

    /**
     * bundle?.get does an untyped Bundle lookup, matching the SavedStateHandle overload; a null
     * bundle throws on productId first.
     */
    override fun argsFrom(bundle: Bundle?): ShoppingProductNavArgs =
        ShoppingProductNavArgs(
            productId = bundle?.let { productIdNavType.get(it, "productId") }
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
            fromMeldaLor = bundle?.get("fromMeldaLor") as? Boolean
                ?: throw RuntimeException("'fromMeldaLor' argument is not mandatory and not nullable but was not present!")
        )
}
