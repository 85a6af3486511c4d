package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.NavTypes
import app.navargs2.ParamNavType
import app.navargs2.SimpleScreenNavTypes
import app.navigation2.AppNavigator
import app.product3.ProductMode
import app.product3.ProductNavArgs
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import scan.productViewNavigation

/**
 * Opens the product screen reached from the profile. The single required "mode" travels as one
 * path segment after the base route.
 */
public object ProductScreenFromProfileDestination : BaseRoute(), TypedDestinationSpec<ProductNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs {
        // Restoring from saved state fails fast instead of building args with no mode. The key
        // must equal the "{mode}" placeholder in route.
        val mode = ParamNavType.getProductMode(savedStateHandle, "mode") ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    override fun argsFrom(bundle: Bundle?): ProductNavArgs {
        // A null bundle and a bundle without "mode" both end in the same exception.
        val mode = bundle?.let {
            NavTypes.productModeNavType.get(it, "mode") as ProductMode?
        } ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default
    override val baseRoute: String = "product_screen_from_profile"
    /**
     * The placeholder name must stay identical to the navArgument name and to the keys read in
     * both argsFrom overloads.
     */
    override val route: String = "product_screen_from_profile/{mode}"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("mode") {
            type = NavTypes.productModeNavType
        },
    )

    public fun buildRoute(mode: ProductMode): Direction {
        // The text after the slash is exactly what serializeProductMode returns, with no separate
        // encoding step applied here.
        return Direction("product_screen_from_profile/" + NavTypes.productModeNavType.serializeProductMode(mode))
    }

    override fun invoke(navArgs: ProductNavArgs): Direction {
        return buildRoute(navArgs.mode)
    }

    @Composable
    public override fun DestinationScope<ProductNavArgs>.Content() {
        val dependencies = F0()
        val navController = dependencies.b(AppNavigator::class) as AppNavigator
        // Every child destination shares this result type, except productDetailDestination, which
        // uses SimpleScreenNavTypes.resultNavType.
        val resultNavType = booleanNavType
        productViewNavigation(
            navController = navController,
            merchantProductDetailDestination = resultRecipient(W(), ReviewDetailsScreenDestination::class, resultNavType),
            merchantReviewDestination = resultRecipient(W(), ReviewFormScreenDestination::class, resultNavType),
            sendReportBottomSheetDestination = resultRecipient(W(), SendReportBottomSheetDestination::class, resultNavType),
            shopDestination = resultRecipient(W(), ProfileSectionDestination::class, resultNavType),
            profileRelatedDestination = resultRecipient(W(), ProfileRelatedDestination::class, resultNavType),
            productDetailDestination = resultRecipient(W(), SimpleScreenDestination2::class, SimpleScreenNavTypes.resultNavType),
            productImageDestination = resultRecipient(W(), FinishedScreenDestination::class, resultNavType),
        )
    }

    override fun toString(): String {
        return "ProductScreenFromProfileDestination"
    }
}
