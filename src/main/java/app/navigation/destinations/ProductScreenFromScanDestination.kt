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
import scan.productScanNavigation

/**
 * Uses the same ProductNavArgs and child destinations as ProductScreenFromProfileDestination. Only
 * the route prefix and the graph function differ.
 */
public object ProductScreenFromScanDestination : BaseRoute(), TypedDestinationSpec<ProductNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs {
        // A missing "mode" throws rather than yielding default args. The key must match the
        // "{mode}" placeholder.
        val mode = ParamNavType.getProductMode(savedStateHandle, "mode") ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    override fun argsFrom(bundle: Bundle?): ProductNavArgs {
        // A null bundle and a bundle lacking "mode" both reach the same exception.
        val mode = bundle?.let {
            NavTypes.productModeNavType.get(it, "mode") as ProductMode?
        } ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default
    override val baseRoute: String = "product_screen_from_scan"
    /**
     * The placeholder must keep the navArgument name "mode".
     */
    override val route: String = "product_screen_from_scan/{mode}"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("mode") {
            type = NavTypes.productModeNavType
        },
    )

    public fun buildRoute(mode: ProductMode): Direction {
        // The segment is the raw output of serializeProductMode, with nothing appended after it.
        return Direction("product_screen_from_scan/" + NavTypes.productModeNavType.serializeProductMode(mode))
    }

    override fun invoke(navArgs: ProductNavArgs): Direction {
        return buildRoute(navArgs.mode)
    }

    @Composable
    public override fun DestinationScope<ProductNavArgs>.Content() {
        val dependencies = F0()
        val navController = dependencies.b(AppNavigator::class) as AppNavigator
        // Shared by all children except productDetailDestination, which takes
        // SimpleScreenNavTypes.resultNavType.
        val resultNavType = booleanNavType
        productScanNavigation(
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
        return "ProductScreenFromScanDestination"
    }
}
