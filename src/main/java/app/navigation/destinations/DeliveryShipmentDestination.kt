/*
 * Declares a bottom-sheet destination that takes a partner id and a payload as route arguments.
 * invoke turns the two values into a path that fills the {partnerId}/{context} template. argsFrom
 * rebuilds DeliveryShipmentNavArgs from a Bundle or a SavedStateHandle and throws when either
 * value is absent. Content draws the order detail screen with the navigator from the scope's
 * dependencies and never reads the arguments itself.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.account.CommonUtils
import app.model.Payload
import app.navargs2.ModelRegistry
import app.navargs2.ParamNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet as BottomSheetStyle
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.ui.orderdetail.OrderScreenUtils
import com.evvolio.android.data.model.PartnerId
import delivery.shipment.DeliveryShipmentNavArgs

object DeliveryShipmentDestination : BaseRoute(), TypedDestinationSpec<DeliveryShipmentNavArgs> {
    /**
     * The placeholder names and their order must match the names in arguments and the order in
     * which invoke builds the path.
     */
    override val route: String
        get() = "delivery_shipment_bottom_sheet/{partnerId}/{context}"

    override val baseRoute: String
        get() = "delivery_shipment_bottom_sheet"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("partnerId", NavArgsConfigurator2(15)), navArgument("context", NavArgsConfigurator2(16)))

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = BottomSheetStyle

    override fun Content(scope: DestinationScope, composer: Composer, changed: Int) {
        val impl = composer
        impl.startRestartGroup(-941570358)
        val changed2 = (if (impl.changed(scope)) 4 else 2) or changed
        // Skip only when the scope is unchanged and the composer allows skipping
        if ((changed2 and 3) != 2 || !impl.skipping) {
            OrderScreenUtils.OrderDetailScreen(scope.buildDependencies(impl).require(AppNavigator::class) as AppNavigator, null, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        val recomposeScope = impl.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope(IndexedActionInvokerA(this, scope, changed, 19))
        }
    }

    /**
     * partnerId is checked before context, so when both are missing, or the bundle is null, the
     * exception names partnerId. The stored PartnerId is unwrapped to its value.
     */
    override fun argsFrom(bundle: Bundle?): DeliveryShipmentNavArgs {
        val partnerIdType = ModelRegistry.partnerIdType
        val idValue: Any? = if (bundle != null) partnerIdType.get(bundle, "partnerId") else null
        val id = idValue as PartnerId?
        val partnerId = id?.value ?: throw RuntimeException("'partnerId' argument is mandatory, but was not present!")
        val payloadType = ModelRegistry.payloadType
        val contextValue: Any? = if (bundle != null) payloadType.get(bundle, "context") else null
        val context = contextValue as Payload?
            ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return DeliveryShipmentNavArgs(partnerId, context)
    }

    /**
     * This version reads through the ParamNavType helpers instead of the registry types. It
     * applies the same mandatory checks, in the same order, as the Bundle version.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DeliveryShipmentNavArgs {
        val id: PartnerId? = ParamNavType.getPartnerId(savedStateHandle, "partnerId")
        val partnerId = id?.value ?: throw RuntimeException("'partnerId' argument is mandatory, but was not present!")
        val payload: Payload? = ParamNavType.getPayload(savedStateHandle, "context")
        val context = payload ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return DeliveryShipmentNavArgs(partnerId, context)
    }

    /**
     * The path is built from four pieces: the base route with a trailing slash, the encoded id, a
     * slash and the encoded payload. An id of 7 is first wrapped as PartnerId(7) and then encoded.
     */
    operator fun invoke(partnerId: Int, context: Payload): Direction {
        val id = PartnerId(partnerId)
        return CommonUtils.buildKey("delivery_shipment_bottom_sheet/", ModelRegistry.partnerIdType.encodePartnerId(id), "/", ModelRegistry.payloadType.encodeCheckoutContext(context))
    }

    /**
     * Delegates to the two-argument invoke, so both entry points produce the same path.
     */
    override operator fun invoke(navArgs: DeliveryShipmentNavArgs): Direction = invoke(navArgs.partnerId, navArgs.context)

    override fun toString(): String = "DeliveryShipmentBottomSheetDestination"
}
