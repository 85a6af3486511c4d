/*
 * Defines a bottom-sheet-styled destination with the same two path arguments and the same argument
 * handling as the delivery details sheet, under its own route prefix. createRoute and invoke
 * encode the order id and package item id into the route. The argsFrom overloads decode them by
 * key and throw when either one is absent. Content renders ViewModelScreen with the AppNavigator
 * from deps and null, without reading the ids.
 */
package app.navigation.destinations

import android.os.Bundle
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
import app.support.ViewModelScreen
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId

/**
 * Its route prefix keeps it separate from the other destination that also uses
 * OrderDetailPackageNavArgs.
 */
object OrderDetailActionsBottomSheetDestination :
    BaseRoute(),
    TypedDestinationSpec<OrderDetailPackageNavArgs> {
    /**
     * Both keys must be present; a missing one throws with its own name in the message.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): OrderDetailPackageNavArgs =
        OrderDetailPackageNavArgs(
            orderId = orderIdNavType.get(savedStateHandle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
            packageItemId = packageItemIdNavType.get(savedStateHandle, "packageItemId")
                ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!")
        )

    /**
     * Example: ids that serialize to A and B give "order_detail_actions_bottom_sheet/A/B".
     */
    fun createRoute(orderId: OrderId, packageItemId: PackageItemId): Direction =
        Direction(
            "order_detail_actions_bottom_sheet/${
                orderIdNavType.serializeValue(orderId)
            }/${
                packageItemIdNavType.serializeValue(packageItemId)
            }",
        )

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("orderId") { type = orderIdNavType },
            navArgument("packageItemId") { type = packageItemIdNavType },
        )

    override val baseRoute = "order_detail_actions_bottom_sheet"

    /**
     * The placeholder names must equal the keys used in arguments and in both argsFrom overloads.
     */
    override val route = "order_detail_actions_bottom_sheet/{orderId}/{packageItemId}"

    override val style: DestinationStyle = DestinationTypeMap

    override val deepLinks = listOf<NavDeepLink>()

    @Composable
    override fun DestinationScope<OrderDetailPackageNavArgs>.Content() {
        // deps is read inline here, and the second argument is passed as null.
        ViewModelScreen(
            deps.require(AppNavigator::class),
            null,
        )
    }

    override operator fun invoke(navArgs: OrderDetailPackageNavArgs): Direction =
        createRoute(navArgs.orderId, navArgs.packageItemId)

    /**
     * Returns the object name as a fixed string, so logs show which destination this is.
     */
    override fun toString(): String = "OrderDetailActionsBottomSheetDestination"

    override fun argsFrom(bundle: Bundle?): OrderDetailPackageNavArgs =
        OrderDetailPackageNavArgs(
            orderId = bundle?.let { orderIdNavType.get(it, "orderId") }
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
            packageItemId = bundle?.let { packageItemIdNavType.get(it, "packageItemId") }
                ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!")
        )
}
