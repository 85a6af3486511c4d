/*
 * Declares the navigation destination for the product screen opened from the market, keyed by a
 * single ProductMode path argument. invoke encodes the mode through
 * ModelRegistry.productModeNavType into the route, and both argsFrom overloads decode it with that
 * same nav type. Both overloads throw when the mode is absent. Content fetches the AppNavigator
 * from the scope's dependencies and registers result recipients for seven other destinations. It
 * then passes them all to productEditNavigation.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry
import app.navargs2.productIdResultNavType
import app.navigation.core.BaseDestination
import app.navigation.core.DefaultDestinationType
import app.navigation.core.DestinationSpec
import app.navigation.core.NavRoute
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DefaultResultNavType
import app.navigation.recipients.resultRecipient
import app.navigation.style.DestinationType
import app.navigation2.AppNavigator
import app.product3.ProductMode
import app.product3.ProductNavArgs
import app.ui.util.UiHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import scan.productEditNavigation

object ProductScreenFromMarketDestination : BaseDestination(), DestinationSpec<ProductNavArgs> {

    override val baseRoute: String = "product_screen_from_market"
    override val route: String = "$baseRoute/{mode}"
    override val destinationType: DestinationType get() = DefaultDestinationType

    @Composable
    override fun Content(scope: DestinationScope<ProductNavArgs>) {
        val navigator2 = scope.buildDependencies().require(AppNavigator::class) as AppNavigator
        // Six of these recipients decode a Boolean result. Only the one for
        // SimpleScreenDestination2 uses productIdResultNavType, so that screen has to send back a
        // product id value.
        val backNavTarget = resultRecipient(scope.navBackStackEntry, ReviewDetailsScreenDestination::class, DefaultResultNavType)
        val backNavTarget2 = resultRecipient(scope.navBackStackEntry, ReviewFormScreenDestination::class, DefaultResultNavType)
        val backNavTarget3 = resultRecipient(scope.navBackStackEntry, SendReportBottomSheetDestination::class, DefaultResultNavType)
        val backNavTarget4 = resultRecipient(scope.navBackStackEntry, ProfileSectionDestination::class, DefaultResultNavType)
        val backNavTarget5 = resultRecipient(scope.navBackStackEntry, ProfileRelatedDestination::class, DefaultResultNavType)
        val backNavTarget6 = resultRecipient(scope.navBackStackEntry, SimpleScreenDestination2::class, productIdResultNavType)
        val backNavTarget7 = resultRecipient(scope.navBackStackEntry, FinishedScreenDestination::class, DefaultResultNavType)
        // The recipients are passed positionally in this fixed order. Reordering the backNavTarget
        // arguments would hand each result to the wrong parameter of productEditNavigation.
        productEditNavigation(navigator2, backNavTarget, backNavTarget2, backNavTarget3, backNavTarget4, backNavTarget5, backNavTarget6, backNavTarget7)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("mode") { type = ModelRegistry.productModeNavType },
        )

    override val deepLinks get() = listOf<NavDeepLink>()

    /**
     * A null bundle or a missing mode ends in RuntimeException, because there is no default mode
     * to fall back on.
     */
    override fun argsFrom(bundle: Bundle?): ProductNavArgs {
        return ProductNavArgs(
        mode = bundle?.let { ModelRegistry.productModeNavType.get(it, "mode") } as ProductMode? ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        )
    }

    /**
     * Reads the same key through getProductMode on the SavedStateHandle, with the same rule that a
     * missing mode throws.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs {
        return ProductNavArgs(
        mode = ModelRegistry.productModeNavType.getProductMode(savedStateHandle, "mode") ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        )
    }

    /**
     * The route has one segment after the base, for example "product_screen_from_market/<encoded
     * mode>". That segment comes from encodeProductMode, so productModeNavType can parse it back.
     */
    public operator fun invoke(mode: ProductMode): NavRoute {
        val tmpMode = ModelRegistry.productModeNavType.encodeProductMode(mode)
        val routestr = buildString {
            append(baseRoute)
            append('/')
            append(tmpMode)
        }
        return UiHelpers.newRoute(routestr)
    }

    override operator fun invoke(navArgs: ProductNavArgs): NavRoute {
        return invoke(mode = navArgs.mode)
    }

    override fun toString(): String {
        return "ProductScreenFromMarketDestination"
    }
}
