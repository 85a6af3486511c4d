/*
 * Defines the navigation destination that takes a product id as its single path argument and
 * renders ElriTixScreen. createRoute and invoke turn a ProductId into a route string that matches
 * the route pattern. The two argsFrom overloads read the same "productId" key back from a
 * SavedStateHandle or a Bundle through productIdNavType, and throw when it is missing. Content
 * takes AppNavigator from deps and builds six result recipients on the current back stack entry
 * before passing them all to the screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.analysis.ProductIdArgs
import app.elritix.ElriTixScreen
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
import com.evvolio.android.data.model.ProductId

/**
 * The literal "productId" must match across route, arguments and both argsFrom overloads, because
 * each of them reads or writes it by name.
 */
object ElriTixScreenFromHomeDestination :
    BaseDestination(),
    DestinationSpec<ProductIdArgs> {
    /**
     * Any null returned by productIdNavType.get becomes a RuntimeException, so callers never
     * receive a ProductIdArgs with a missing id.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductIdArgs =
        ProductIdArgs(
            productId = productIdNavType.get(savedStateHandle, "productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
        )

    /**
     * Fills the {productId} placeholder of route with the serialized id, so the result matches the
     * pattern registered in route.
     */
    fun createRoute(productId: ProductId): Route =
        Route("analysis_product_screen_from_home/${productIdNavType.serializeValue(productId)}")

    /**
     * The getter builds a new list on each access, and its single entry ties the {productId}
     * placeholder to productIdNavType for parsing.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("productId") { type = productIdNavType })

    override val baseRoute = "analysis_product_screen_from_home"

    override val route = "analysis_product_screen_from_home/{productId}"

    /**
     * NoArgsTypeMap is an import alias for DestinationStyle.Default.
     */
    override val style: DestinationStyle
        get() = NoArgsTypeMap

    override val deepLinks = listOf<NavDeepLink>()

    @Composable
    override fun DestinationScope<ProductIdArgs>.Content() {
        val dependencies = deps
        val navigator = dependencies.require(AppNavigator::class)
        // Each recipient is built from this back stack entry, a destination class and the nav type
        // for that destination's result; the first two recipients share customListResultNavType.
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
        // The arguments are positional, so their order must follow ElriTixScreen's parameter list.
        ElriTixScreen(
            navigator,
            drabeNixRecipient,
            addToCustomListRecipient,
            overallRatingRecipient,
            crowdRatingRecipient,
            callInRecipient,
            aiSummaryRecipient,
        )
    }

    /**
     * Lets the object be called like a function with ProductIdArgs, and gives the same route as
     * createRoute.
     */
    override operator fun invoke(navArgs: ProductIdArgs): Route = createRoute(navArgs.productId)

    override fun toString(): String = "ElriTixScreenFromHomeDestination"

    /**
     * Unlike the SavedStateHandle overload, this one accepts a null bundle and throws the same
     * exception for it as for a missing key.
     */
    override fun argsFrom(bundle: Bundle?): ProductIdArgs =
        ProductIdArgs(
            productId = bundle?.let { productIdNavType.get(it, "productId") }
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!"),
        )
}
