/*
 * Describes the pickup points screen destination. Its route holds a partner id, a rate id and a
 * checkout context as required path segments, and a selected pickup point id as an optional query
 * parameter. createPickupPointsRoute, which invoke also reaches, encodes each value with its
 * ModelRegistry nav type. The two argsFrom overloads decode the values from a SavedStateHandle or
 * a Bundle and throw a RuntimeException for any missing required value. Content does not read the
 * nav args; it passes a navigator, a back-result navigator and a selection result recipient to the
 * screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.model.Payload
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.PickupPointId
import app.navigation2.AppNavigator
import app.navargs2.ModelRegistry
import app.navargs2.ParamNavType
import app.navargs2.TypeRegistry
import app.pickuppoints.PickupPointsNavArgs
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import pickupscreen.PickupPointsScreen
import screens.DirectionFactory
import strings.RouteStrings

object PickupPointsDestination : BaseRoute(), TypedDestinationSpec<PickupPointsNavArgs> {
    /**
     * This is built once when the object is initialized. The braces name the arguments and must
     * match the keys read in argsFrom.
     */
    val routePattern: String = RouteStrings.concat("pickup_points_screen", "/{partnerId}/{rateId}/{context}?selectedPickupPointId={selectedPickupPointId}")

    override val route: String get() = routePattern

    override val baseRoute: String get() = "pickup_points_screen"

    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * Through kind 2, selectedPickupPointId is the only nullable argument; the other three are
     * required.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("partnerId", PickupPointArgumentSetup(0)),
        navArgument("rateId", PickupPointArgumentSetup(1)),
        navArgument("selectedPickupPointId", PickupPointArgumentSetup(2)),
        navArgument("context", PickupPointArgumentSetup(3))
    )

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    @Composable
    override fun DestinationScope<PickupPointsNavArgs>.Content() {
        val dependencies = F0()
        val navigator = dependencies.b(AppNavigator::class)
        // This lets the screen send a result back to whatever opened it.
        val resultNavigator = this.resultBackNavigator(TypeRegistry.pickupPointsBackResultNavType())
        // This receives the results that PickupPointSelectionDestination sends back when it
        // closes.
        val selectionRecipient = resultRecipient(W(), PickupPointSelectionDestination::class, TypeRegistry.pickupPointSelectionResultNavType())
        PickupPointsScreen(navigator, resultNavigator, selectionRecipient, null)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PickupPointsNavArgs {
        val partnerId = ParamNavType.getPartnerId(savedStateHandle, "partnerId")
            ?: throw RuntimeException("'partnerId' argument is mandatory, but was not present!")
        val rateIdRaw = savedStateHandle.get<Any>("rateId")
        // The raw value is safe-cast, so a rate id stored as any type other than Int, such as a
        // Long, is treated as missing and throws.
        val rateId = (rateIdRaw as? Int)
            ?: throw RuntimeException("'rateId' argument is mandatory, but was not present!")
        // There is no check here, so a missing selected pickup point yields null.
        val selectedPickupPointId = savedStateHandle.get<PickupPointId>("selectedPickupPointId")
        val context = ParamNavType.getCheckoutContext(savedStateHandle, "context")
            ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return PickupPointsNavArgs(partnerId, rateId, selectedPickupPointId, context)
    }

    override fun invoke(navArgs: PickupPointsNavArgs): Direction =
        createPickupPointsRoute(navArgs.partnerId, navArgs.rateId, navArgs.selectedPickupPointId, navArgs.context)

    /**
     * A null bundle makes the partner id lookup yield null, so this overload throws on its first
     * required argument.
     */
    override fun argsFrom(bundle: Bundle?): PickupPointsNavArgs {
        val partnerRegistry = ModelRegistry.partnerIdNavType
        val partnerId = bundle?.let { partnerRegistry.get(it, "partnerId") } as PartnerId?
            ?: throw RuntimeException("'partnerId' argument is mandatory, but was not present!")
        val rateRaw = bundle?.get("rateId")
        val rateId = (rateRaw as? Int) ?: throw RuntimeException("'rateId' argument is mandatory, but was not present!")
        val pickupRegistry = ModelRegistry.pickupPointIdNavType
        val selectedPickupPointId = bundle?.let { pickupRegistry.get(it, "selectedPickupPointId") } as PickupPointId?
        val contextRegistry = ModelRegistry.payloadNavType
        val context = bundle?.let { contextRegistry.get(it, "context") } as Payload?
            ?: throw RuntimeException("'context' argument is mandatory, but was not present!")
        return PickupPointsNavArgs(partnerId, rateId, selectedPickupPointId, context)
    }

    /**
     * Segments are appended in the order of routePattern. For rate id 7 and no selected point, the
     * result reads pickup_points_screen/, the encoded partner, /7/, the encoded context, then
     * ?selectedPickupPointId= followed by the null marker.
     */
    fun createPickupPointsRoute(partnerId: PartnerId, rateId: Int, selectedPickupPointId: PickupPointId?, context: Payload): Direction {
        val partnerRegistry = ModelRegistry.partnerIdNavType
        val partnerIdEncoded = partnerRegistry.encodePartnerId(partnerId)
        val rateIdStr = rateId.toString() ?: "%02null%03"
        val pickupRegistry = ModelRegistry.pickupPointIdNavType
        val contextRegistry = ModelRegistry.payloadNavType
        val contextEncoded = contextRegistry.encodeCheckoutContext(context)
        val pickupPointEncoded = if (selectedPickupPointId == null) {
            "%02null%03"
        } else {
            // A selected point is serialized by its registry serializer and route-encoded before
            // it is placed in the query.
            encodeForRoute(pickupRegistry.serializer.H(selectedPickupPointId))
        }
        return DirectionFactory.create(
            StringBuilder("pickup_points_screen/").append(partnerIdEncoded).append("/").append(rateIdStr).append("/")
                .append(contextEncoded).append("?selectedPickupPointId=").append(pickupPointEncoded)
                .toString()
        )
    }

    override fun toString(): String = "PickupPointsScreenDestination"
}
