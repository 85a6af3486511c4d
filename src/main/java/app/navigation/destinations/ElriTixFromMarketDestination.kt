/*
 * Declares the destination that opens ElriTixScreenFromMarket for one product, whose id is the
 * only path segment of the route. Both argsFrom overloads rebuild ElriTixNavArgs and throw when
 * the id is absent. invoke turns an id back into a matching Direction, and Content resolves the
 * AppNavigator and builds six result recipients before composing the screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.analysis.ElriTixNavArgs
import app.elritix.ElriTixScreenFromMarket
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as BooleanNavType
import app.navigation2.AppNavigator
import app.navtypes.plannedItemSelectionNavType
import app.navtype.productIdNavType
import app.navtypes.webViewResultNavType
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

object ElriTixFromMarketDestination : BaseRoute(), TypedDestinationSpec<ElriTixNavArgs> {

    override val baseRoute = "analysis_product_screen_from_market"
    /**
     * The {productId} placeholder must keep the same name as the navArgument below and as the key
     * both argsFrom overloads read, or the value is never found and the mandatory check throws.
     */
    override val route = "$baseRoute/{productId}"
    override val arguments
        get() = listOf(
            navArgument("productId") { type = productIdNavType }
        )
    override val deepLinks = listOf<NavDeepLink>()

    @Suppress("DEPRECATION")
    override fun argsFrom(bundle: Bundle?): ElriTixNavArgs {
        // A null bundle and a missing key take the same path: the conditional yields null, the
        // elvis throws, and there is no default id.
        val productId: ProductId = (if (bundle != null) productIdNavType.get(bundle, "productId") else null) as ProductId? ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")

        return ElriTixNavArgs(productId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ElriTixNavArgs {
        val productId: ProductId = productIdNavType.getProductIdArg(savedStateHandle, "productId") ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")

        return ElriTixNavArgs(productId)
    }

    @Composable
    override fun DestinationScope<ElriTixNavArgs>.Content() {
        val dependencyContainer = F0()
        // The cast is unchecked, so an entry that is null or not an AppNavigator throws here,
        // before any of the screen is composed.
        val appNavigator = dependencyContainer.b(AppNavigator::class) as AppNavigator
        // Recipients for the results the screens opened from here send back
        val plannedItemSelectionRecipient = resultRecipient(W(), PlannedItemSelectionDestination::class, plannedItemSelectionNavType())
        // Edit results are decoded with the same plannedItemSelectionNavType as selection results,
        // so both recipients receive one result type.
        val plannedItemEditRecipient = resultRecipient(W(), PlannedItemEditDestination::class, plannedItemSelectionNavType())
        val reviewDetailsRecipient = resultRecipient(W(), ReviewDetailsDestination::class, BooleanNavType)
        val customListNameRecipient = resultRecipient(W(), CustomListNameDestination::class, BooleanNavType)
        val internalWebViewRecipient = resultRecipient(W(), InternalWebViewDestination::class, webViewResultNavType)
        val homeRedirectRecipient = resultRecipient(W(), HomeRedirectDestination::class, BooleanNavType)

        // Arguments are positional, so the recipients must stay in the order of the screen's
        // parameters; swapping two would hand one destination's results to the handler of another.
        ElriTixScreenFromMarket(
            appNavigator,
            plannedItemSelectionRecipient,
            plannedItemEditRecipient,
            reviewDetailsRecipient,
            customListNameRecipient,
            internalWebViewRecipient,
            homeRedirectRecipient
        )
    }

    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * Example: if serializeProductId yields "A1", this returns
     * Direction("analysis_product_screen_from_market/A1"); the literal prefix has to stay equal to
     * baseRoute.
     */
    operator fun invoke(productId: ProductId): Direction =
        Direction("analysis_product_screen_from_market/" + productIdNavType.serializeProductId(productId))

    /**
     * productId is the only field the route carries, so the full args reduce to the
     * single-argument invoke.
     */
    override fun invoke(navArgs: ElriTixNavArgs): Direction = invoke(navArgs.productId)

    override fun toString(): String = "ElriTixScreenFromMarketDestination"
}
