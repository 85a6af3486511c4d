/*
 * Provides the scan-entry variant of the product destination, with the same mode argument, parsing
 * and route shape as ProductScreenFromProfileDestination under the base route
 * product_screen_from_scan. Arguments come from a SavedStateHandle or a Bundle, and a missing mode
 * throws. buildRoute and invoke produce the path form. The composable body passes the navigator
 * and the same set of result recipients to productScanNavigation instead of productViewNavigation.
 */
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
import scan.productScanNavigation

public object ProductScreenFromScanDestination : k9.a_2(), k9.l<ProductNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs {
        val mode = ParamNavType.getProductMode(savedStateHandle, "mode") ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    /**
     * Either a null bundle or a null decoded mode triggers the mandatory-argument exception.
     */
    override fun argsFrom(bundle: Bundle?): ProductNavArgs {
        val mode = bundle?.let {
            NavTypes.productModeNavType.get(it, "mode") as ProductMode?
        } ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    override fun b(): v8.d_2 = k9.d_2.a
    override val baseRoute: String = "product_screen_from_scan"
    /**
     * Only the base route differs from the profile variant, so the two destinations have distinct
     * routes for the same kind of argument.
     */
    override val route: String = "product_screen_from_scan/{mode}"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("mode") {
            type = NavTypes.productModeNavType
        },
    )

    public fun buildRoute(mode: ProductMode): k9.h_2 {
        // Example: for a mode that serializes to X, the direction is product_screen_from_scan/X.
        return Wf.m.h("product_screen_from_scan/" + NavTypes.productModeNavType.serializeProductMode(mode))
    }

    override fun invoke(navArgs: ProductNavArgs): k9.g_2 {
        return buildRoute(navArgs.mode)
    }

    @Composable
    public override fun Mh.b_2<ProductNavArgs>.a() {
        val dependencies = F0()
        val navController = dependencies.b(AppNavigator::class) as AppNavigator
        // Six of the seven recipients share this nav type, while productDetailDestination decodes
        // with SimpleScreenNavTypes.resultNavType.
        val resultNavType = e9.a_2.b
        productScanNavigation(
            navController = navController,
            merchantProductDetailDestination = G4.D_2.h0(W(), ReviewDetailsScreenDestination::class, resultNavType),
            merchantReviewDestination = G4.D_2.h0(W(), ReviewFormScreenDestination::class, resultNavType),
            sendReportBottomSheetDestination = G4.D_2.h0(W(), SendReportBottomSheetDestination::class, resultNavType),
            shopDestination = G4.D_2.h0(W(), ProfileSectionDestination::class, resultNavType),
            profileRelatedDestination = G4.D_2.h0(W(), ProfileRelatedDestination::class, resultNavType),
            productDetailDestination = G4.D_2.h0(W(), SimpleScreenDestination2::class, SimpleScreenNavTypes.resultNavType),
            productImageDestination = G4.D_2.h0(W(), FinishedScreenDestination::class, resultNavType),
        )
    }

    override fun toString(): String {
        return "ProductScreenFromScanDestination"
    }
}
