/*
 * Describes a full-screen return reason form reached with an order id and a partner id. Callers
 * pass plain Ints, which createRoute wraps in OrderId and PartnerId and formats through their
 * ModelRegistry nav types. The argsFrom overloads read the wrapped types back and unwrap their
 * value into ReturnFormNavArgs. Content takes an AppNavigator from the destination's dependencies
 * and opens the form with a Boolean result channel back to the caller.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs.TypedArgType
import app.navargs2.ModelRegistry
import app.navigation2.AppNavigator
import app.returnform.ui.ReturnReasonFormScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.PartnerId
import returnform.ReturnFormNavArgs

object ReturnReasonFormScreenDestination : TypedDestinationSpec<ReturnFormNavArgs> {
    override val route: String = "return_reason_form_screen/{orderId}/{partnerId}"

    /**
     * Default style rather than a bottom sheet, so this opens as a regular screen.
     */
    override val style: DestinationStyle = DestinationStyle.Default

    override val baseRoute: String = "return_reason_form_screen"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("orderId") {
            type = ModelRegistry.orderIdNavType
            nullable = false
        },
        navArgument("partnerId") {
            type = ModelRegistry.partnerIdNavType
            nullable = false
        }
    )

    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * For orderId 12 and partnerId 7, the route is "return_reason_form_screen/" plus
     * formatOrderId(OrderId(12)), then "/", then encodePartnerId(PartnerId(7)). The nav types
     * declared in arguments must decode these same strings.
     */
    fun createRoute(orderId: Int, partnerId: Int): Direction =
        Direction("return_reason_form_screen/" + ModelRegistry.orderIdNavType.formatOrderId(
            OrderId(orderId)
        ) + "/" + ModelRegistry.partnerIdNavType.encodePartnerId(PartnerId(partnerId)) + "")

    override fun invoke(navArgs: ReturnFormNavArgs): Direction = createRoute(navArgs.orderId, navArgs.partnerId)

    override fun toString(): String = "ReturnReasonFormScreenDestination"

    /**
     * A null bundle or a missing key gives null before value is read, which raises the
     * mandatory-argument exception, and orderId is checked first.
     */
    override fun argsFrom(bundle: Bundle?): ReturnFormNavArgs = ReturnFormNavArgs(
        orderId = (bundle?.let {
            ModelRegistry.orderIdNavType.get(
                it,
                "orderId"
            )
        } as OrderId?)?.value
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
        partnerId = (bundle?.let {
            ModelRegistry.partnerIdNavType.get(
                it,
                "partnerId"
            )
        } as PartnerId?)?.value
            ?: throw RuntimeException("'partnerId' argument is mandatory, but was not present!")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): ReturnFormNavArgs =
        ReturnFormNavArgs(
            orderId = ModelRegistry.orderIdNavType.getOrderIdArg(savedStateHandle, "orderId")?.value
                ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!"),
            partnerId = ModelRegistry.partnerIdNavType.getPartnerId(savedStateHandle, "partnerId")?.value
                ?: throw RuntimeException("'partnerId' argument is mandatory, but was not present!")
        )

    @Composable
    override fun DestinationScope<ReturnFormNavArgs>.Content() {
        // require needs an AppNavigator to have been supplied in this destination's dependencies,
        // otherwise the content cannot be built.
        val nav = buildDependencies().require<AppNavigator>()
        val resultNav = resultBackNavigator(TypedArgType.booleanType)
        ReturnReasonFormScreen(nav, resultNav)
    }
}
