/*
 * Defines a bottom-sheet-styled destination keyed by an order id and a package item id, both
 * carried as path segments. createRoute and invoke build a Direction from the two ids in that
 * order. The argsFrom overloads read them back from a SavedStateHandle or a Bundle through their
 * own nav types, and throw when either one is missing. Content does not use those arguments: it
 * shows ManageAddressesScreen with the navigator and snackbar host taken from deps and a null
 * third argument.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.orderIdNavType
import app.navargs2.packageItemIdNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.navigation.bottomsheet.DestinationTypeMap
import app.navigation2.AppNavigator
import app.orderdetail.OrderDetailPackageNavArgs
import app.ui.common.ManageAddressesScreen
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId

/**
 * Extends the library's BaseRoute and TypedDestinationSpec and returns Direction, not the app's
 * Route type that the product destinations use.
 */
object OrderDeliveryDetailsBottomSheetDestination :
    BaseRoute(),
    TypedDestinationSpec<OrderDetailPackageNavArgs> {
    /**
     * orderId is read first, so when both keys are absent the error names orderId.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): OrderDetailPackageNavArgs =
        OrderDetailPackageNavArgs(
            orderId = orderIdNavType.get(savedStateHandle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
            packageItemId = packageItemIdNavType.get(savedStateHandle, "packageItemId")
                ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!")
        )

    /**
     * Segments go in the order orderId then packageItemId, matching route; swapping them would
     * hand each value to the other's nav type.
     */
    fun createRoute(orderId: OrderId, packageItemId: PackageItemId): Direction =
        Direction(
            "order_delivery_details_bottom_sheet/${
                orderIdNavType.serializeValue(orderId)
            }/${
                packageItemIdNavType.serializeValue(packageItemId)
            }",
        )

    /**
     * Each placeholder in route needs an entry here with the nav type that parses it.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("orderId") { type = orderIdNavType },
            navArgument("packageItemId") { type = packageItemIdNavType },
        )

    override val baseRoute = "order_delivery_details_bottom_sheet"

    override val route = "order_delivery_details_bottom_sheet/{orderId}/{packageItemId}"

    /**
     * Uses DestinationTypeMap from the bottom sheet package instead of the Default style the
     * product screens use.
     */
    override val style: DestinationStyle = DestinationTypeMap

    override val deepLinks = listOf<NavDeepLink>()

    @Composable
    override fun DestinationScope<OrderDetailPackageNavArgs>.Content() {
        val dependencies = deps
        // The third argument is passed as null, and neither the order id nor the package item id
        // is read here.
        ManageAddressesScreen(
            dependencies.require(AppNavigator::class),
            dependencies.require(SnackbarHostState::class),
            null,
        )
    }

    override operator fun invoke(navArgs: OrderDetailPackageNavArgs): Direction =
        createRoute(navArgs.orderId, navArgs.packageItemId)

    override fun toString(): String = "OrderDeliveryDetailsBottomSheetDestination"

    /**
     * A null bundle throws on orderId before packageItemId is examined.
     */
    override fun argsFrom(bundle: Bundle?): OrderDetailPackageNavArgs =
        OrderDetailPackageNavArgs(
            orderId = bundle?.let { orderIdNavType.get(it, "orderId") }
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
            packageItemId = bundle?.let { packageItemIdNavType.get(it, "packageItemId") }
                ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!")
        )
}
