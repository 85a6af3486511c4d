/*
 * Registers the product screen reached from a profile as a destination with one required
 * ProductMode argument named mode in its path. The two argsFrom overloads decode mode from saved
 * state or a bundle and throw when it is absent. buildRoute serializes mode back into the path,
 * and invoke delegates to it. The composable body hands productViewNavigation the app navigator
 * plus one result recipient for each screen the product view can open.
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
import scan.productViewNavigation

public object ProductScreenFromProfileDestination : k9.a_2(), k9.l<ProductNavArgs> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs {
        // Mode has no default, so a missing value stops argument parsing with a RuntimeException
        // rather than producing ProductNavArgs.
        val mode = ParamNavType.getProductMode(savedStateHandle, "mode") ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    override fun argsFrom(bundle: Bundle?): ProductNavArgs {
        val mode = bundle?.let {
            NavTypes.productModeNavType.get(it, "mode") as ProductMode?
        } ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        return ProductNavArgs(mode)
    }

    override fun b(): v8.d_2 = k9.d_2.a
    override val baseRoute: String = "product_screen_from_profile"
    /**
     * The route is baseRoute plus a single {mode} path segment, which buildRoute fills with the
     * serialized mode.
     */
    override val route: String = "product_screen_from_profile/{mode}"
    override val deepLinks: List<NavDeepLink> = emptyList()
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("mode") {
            type = NavTypes.productModeNavType
        },
    )

    public fun buildRoute(mode: ProductMode): k9.h_2 {
        // Example: a mode that serializes to the text X yields the route
        // product_screen_from_profile/X.
        return Wf.m.h("product_screen_from_profile/" + NavTypes.productModeNavType.serializeProductMode(mode))
    }

    override fun invoke(navArgs: ProductNavArgs): k9.g_2 {
        return buildRoute(navArgs.mode)
    }

    @Composable
    public override fun Mh.b_2<ProductNavArgs>.a() {
        val dependencies = F0()
        val navController = dependencies.b(AppNavigator::class) as AppNavigator
        // Every recipient below decodes results with this shared nav type except
        // productDetailDestination, which uses SimpleScreenNavTypes.resultNavType.
        val resultNavType = e9.a_2.b
        productViewNavigation(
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
        return "ProductScreenFromProfileDestination"
    }
}
