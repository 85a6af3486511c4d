/*
 * Registers the product screen opened from the cart, with one mandatory path argument, "mode",
 * which is a ProductMode serialized by ModelRegistry.productModeType. Content hands
 * productDetailsNavigation an AppNavigator from the dependency container and seven result
 * recipients. Each recipient is keyed to one destination the product flow can return from: six
 * decode Boolean results and the pickup point one uses ValueRegistry.valueEntry0. argsFrom and
 * invoke form a round trip through the same nav type, so a ProductMode written by invoke is read
 * back unchanged.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry
import app.navargs2.ValueRegistry
import app.navigation2.AppNavigator
import app.product3.ProductMode
import app.product3.ProductNavArgs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import scan.productDetailsNavigation

object ProductScreenFromCartDestination : BaseRoute(), TypedDestinationSpec<ProductNavArgs> {

    private const val ProductScreenFromCartPattern = "product_screen_from_cart"
    override val baseRoute: String = ProductScreenFromCartPattern
    /**
     * For example, invoke(mode) builds "product_screen_from_cart/<serialized mode>", which matches
     * this template.
     */
    override val route: String = baseRoute + "/{mode}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("mode") {
                type = ModelRegistry.productModeType
                nullable = false
            }
        )
    override val deepLinks: List<NavDeepLink> = listOf()
    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<ProductNavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        // Each resultRecipient only receives results from the destination named in its type
        // parameter. The nav type given to it must match the type that destination sends back, or
        // the result cannot be decoded.
        productDetailsNavigation(
            parent = dependenciesContainer.require<AppNavigator>(),
            reviewDetailsViewModel = resultRecipient<ReviewDetailsScreenDestination, _>(DestinationsBooleanNavType),
            reviewFormViewModel = resultRecipient<ReviewFormScreenDestination, _>(DestinationsBooleanNavType),
            sendReportViewModel = resultRecipient<SendReportBottomSheetDestination, _>(DestinationsBooleanNavType),
            profileSectionViewModel = resultRecipient<ProfileSectionDestination, _>(DestinationsBooleanNavType),
            profileRelatedViewModel = resultRecipient<ProfileRelatedDestination, _>(DestinationsBooleanNavType),
            pickupPointDetailsViewModel = resultRecipient<SimpleScreenDestination2, _>(ValueRegistry.valueEntry0),
            finishedViewModel = resultRecipient<FinishedScreenDestination, _>(DestinationsBooleanNavType)
        )
    }

    /**
     * A missing or null mode throws a RuntimeException instead of falling back to a default mode.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductNavArgs =
        ProductNavArgs(
            mode = ModelRegistry.productModeType.get(savedStateHandle, "mode")
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        )
    /**
     * A null bundle takes the same throwing path as a missing key.
     */
    override fun argsFrom(bundle: Bundle?): ProductNavArgs =
        ProductNavArgs(
            mode = bundle?.let { ModelRegistry.productModeType.get(it, "mode") }
                ?: throw RuntimeException("'mode' argument is mandatory, but was not present!")
        )

    /**
     * This delegates to the typed overload, so both invoke forms produce an identical route.
     */
    override fun invoke(navArgs: ProductNavArgs): Direction =
        invoke(navArgs.mode)

    /**
     * The base route is written as a literal and must stay equal to ProductScreenFromCartPattern.
     */
    operator fun invoke(mode: ProductMode): Direction =
        Direction("product_screen_from_cart/${ModelRegistry.productModeType.serializeValue(mode)}")

    override fun toString() = "ProductScreenFromCartDestination"
}
