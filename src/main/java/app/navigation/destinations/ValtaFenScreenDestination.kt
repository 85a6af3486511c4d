/*
 * Describes a destination with base route returns_flow_screen whose path carries an OrderId and a
 * PackageItemId, each converted by its own NavType. buildRoute writes the two serialized values as
 * path segments, and the argsFrom overloads read them back from a Bundle or SavedStateHandle,
 * throwing when either is absent. Content looks up the navigator and registers recipients for
 * results from ReturnItemsScreenDestination and ReturnReasonScreenDestination, then passes them
 * with a Boolean result back navigator to b_2.y.
 */
package app.navigation.destinations

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgument
import androidx.navigation.navArgument
import app.navargs2.orderIdNavType
import app.navargs2.packageItemIdNavType
import app.navargs.returnItemsResultNavType
import app.navigation.links.DeepLink
import app.navigation.results.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import app.navigation.spec.BaseDestination
import app.navigation.spec.DestinationKind
import app.navigation.spec.NavRoute
import app.navigation.spec.NavTarget
import app.navigation.spec.TypedDestination
import app.ui.common2.SharedUtils
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DefaultResultNavType
import app.valtafen.ValtaFenNavArgs
import app.screens.resultBackNavigator
import app.ui.util.UiHelpers
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId

public data object ValtaFenScreenDestination : BaseDestination(), TypedDestination<ValtaFenNavArgs> {
    /**
     * Route matching uses this string rather than the object's name, and buildRoute repeats the
     * literal, so both must change together.
     */
    override val baseRoute: String = "returns_flow_screen"

    public override val type: SharedUtils
        get() = DestinationKind

    /**
     * Both arguments use custom NavTypes and neither is nullable, so both must be supplied.
     */
    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("orderId") {
                type = orderIdNavType
            },
            navArgument("packageItemId") {
                type = packageItemIdNavType
            },
        )

    override val deepLinks: List<DeepLink>
        get() = emptyList()

    override val route: String = "$baseRoute/{orderId}/{packageItemId}"

    /**
     * Each segment is exactly what the NavType's serializeValue returns, with no separate
     * encodeRouteValue step.
     */
    fun buildRoute(orderId: OrderId, packageItemId: PackageItemId): NavRoute =
            UiHelpers.newRoute("returns_flow_screen/" + orderIdNavType.serializeValue(orderId) + "/" +
            packageItemIdNavType.serializeValue(packageItemId))

    override fun invoke(navArgs: ValtaFenNavArgs): NavTarget =
            buildRoute(navArgs.orderId, navArgs.packageItemId)

    @Composable
    override fun DestinationScope<ValtaFenNavArgs>.Content() {
        val dependencies = buildDependencies()
        // A null or differently typed dependency entry throws at the cast.
        val navigator = dependencies.get(AppNavigator::class) as AppNavigator
        // Return items results are decoded with returnItemsResultNavType, while return reason
        // results use the plain Boolean type.
        val returnItemsResultRecipient = resultRecipient(navBackStackEntry, ReturnItemsScreenDestination::class,
                returnItemsResultNavType)
        val returnReasonResultRecipient = resultRecipient(navBackStackEntry, ReturnReasonScreenDestination::class,
                DefaultResultNavType)
        // Arguments are positional and the last is passed as null.
        b_2.y(
            navigator,
            returnItemsResultRecipient,
            returnReasonResultRecipient,
            resultBackNavigator(DefaultResultNavType),
            null
        )
    }

    /**
     * A null bundle, or a NavType get that returns null, ends in RuntimeException for that key.
     */
    override fun argsFrom(bundle: Bundle?): ValtaFenNavArgs {
        val orderId = bundle?.let { orderIdNavType.get(it, "orderId") }
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val packageItemId = bundle?.let { packageItemIdNavType.get(it, "packageItemId") }
                ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!")
        return ValtaFenNavArgs(
            orderId = orderId,
            packageItemId = packageItemId
        )
    }

    /**
     * Mirrors the Bundle overload, so both sources yield equal ValtaFenNavArgs for the same stored
     * values.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ValtaFenNavArgs {
        val orderId = orderIdNavType.get(savedStateHandle, "orderId")
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
        val packageItemId = packageItemIdNavType.get(savedStateHandle, "packageItemId")
                ?: throw RuntimeException("'packageItemId' argument is mandatory, but was not present!")
        return ValtaFenNavArgs(
            orderId = orderId,
            packageItemId = packageItemId
        )
    }
}
