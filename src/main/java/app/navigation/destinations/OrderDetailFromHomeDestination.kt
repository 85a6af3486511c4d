/*
 * Declares the order detail destination, keyed by one order id in the route path. It is reached
 * either through invoke or through five deep-link patterns that fill the same {orderId} slot.
 * argsFrom rebuilds OrderDetailScreenNavArgs and throws when the id is absent, and Content
 * composes OrderDetailScreen with a navigator, a snackbar host and one return-manage result
 * recipient.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as BooleanNavType
import app.navigation2.AppNavigator
import app.navargs2.orderIdNavType
import app.orderdetail.OrderDetailScreenNavArgs
import app.ui.orderdetail.OrderDetailScreen
import com.evvolio.android.data.model.OrderId
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

object OrderDetailFromHomeDestination : BaseRoute(), TypedDestinationSpec<OrderDetailScreenNavArgs> {

    override val baseRoute = "order_detail_screen_from_home"
    override val route = "$baseRoute/{orderId}"
    override val arguments
        get() = listOf(
            navArgument("orderId") { type = orderIdNavType }
        )
    /**
     * Two custom schemes and three https hosts, all with the same path; the {orderId} segment of a
     * matched URI fills the argument by name, so it must match navArgument and the route.
     */
    override val deepLinks
        get() = listOf(
            navDeepLink { uriPattern = "shopapp-mobile://orders/{orderId}/return-manage" },
            navDeepLink { uriPattern = "shopapp://orders/{orderId}/return-manage" },
            navDeepLink { uriPattern = "https://shop.example/orders/{orderId}/return-manage" },
            navDeepLink { uriPattern = "https://www.shop.example/orders/{orderId}/return-manage" },
            navDeepLink { uriPattern = "https://shop-uk.example/orders/{orderId}/return-manage" }
        )

    @Suppress("DEPRECATION")
    override fun argsFrom(bundle: Bundle?): OrderDetailScreenNavArgs {
        // A null bundle or a missing key both reach the elvis and throw; there is no default order
        // id.
        val orderId: OrderId = (if (bundle != null) orderIdNavType.get(bundle, "orderId") else null) as OrderId? ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")

        return OrderDetailScreenNavArgs(orderId = orderId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): OrderDetailScreenNavArgs {
        val orderId: OrderId = orderIdNavType.getOrderIdArg(savedStateHandle, "orderId") ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")

        return OrderDetailScreenNavArgs(orderId = orderId)
    }

    @Composable
    override fun DestinationScope<OrderDetailScreenNavArgs>.Content() {
        val dependencyContainer = buildDependencies()
        // require resolves the dependency by its reified type, so no cast is needed here.
        val appNavigator = dependencyContainer.require<AppNavigator>()
        val snackbarHostState = dependencyContainer.require<SnackbarHostState>()
        // The single result recipient takes a Boolean sent back from ReturnManageDestination.
        val returnManageRecipient = resultRecipient<ReturnManageDestination, _>(BooleanNavType)

        OrderDetailScreen(appNavigator, snackbarHostState, returnManageRecipient)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * Example: an id serializing to "77" gives Direction("order_detail_screen_from_home/77"),
     * which fills the {orderId} slot of route.
     */
    operator fun invoke(orderId: OrderId): Direction =
        Direction("order_detail_screen_from_home/" + orderIdNavType.serializeOrderId(orderId))

    /**
     * The args hold only the order id, so this delegates to the single-argument invoke.
     */
    override fun invoke(navArgs: OrderDetailScreenNavArgs): Direction = invoke(navArgs.orderId)

    override fun toString(): String = "OrderDetailScreenFromHomeDestination"
}
