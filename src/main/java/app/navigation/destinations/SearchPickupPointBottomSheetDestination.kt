/*
 * Declares a bottom-sheet destination for searching pickup points, with a required partner id and
 * payload context in the path and an optional query parameter. buildRoute wraps the Int partner id
 * in PartnerId for encoding, and both argsFrom overloads unwrap value again. The Int in
 * SearchPickupPointNavArgs and the PartnerId on the route must therefore stay in step. The sheet
 * sends its result back to the caller through searchPickupPointResultNavType.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.model.Payload
import app.navargs2.partnerIdNavType
import app.navargs2.payloadNavType
import app.navargs2.searchPickupPointResultNavType
import app.navigation2.AppNavigator
import app.pickuppoint.SearchPickupPointNavArgs
import app.pickuppoint.ui.SearchPickupPointBottomSheet
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.evvolio.android.data.model.PartnerId
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object SearchPickupPointBottomSheetDestination : BaseRoute(), TypedDestinationSpec<SearchPickupPointNavArgs> {

    /**
     * query sits after ? as an optional parameter, so unlike the two path segments the route still
     * matches when it is left out.
     */
    override val route = "$baseRoute/{partnerId}/{context}?query={query}"

    /**
     * Example: partner 5 with query shoes gives search_pickup_point_bottom_sheet/, then the
     * encoded PartnerId(5), a slash, the encoded context, and finally ?query= followed by the
     * route-encoded shoes.
     */
    fun buildRoute(
        partnerId: Int,
        query: String?,
        context: Payload,
    ) = Direction("$baseRoute/${partnerIdNavType.serializeValue(PartnerId(partnerId))}/${payloadNavType.serializeValue(context)}?query=${
        when (query) {
            "{query}" -> "%02def%03" + encodeForRoute(query!!)
            null -> "%02null%03"
            "" -> "%02%03"
            else -> encodeForRoute(query)
        }
    }")


    override val baseRoute: String
        get() = "search_pickup_point_bottom_sheet"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("partnerId") { type = partnerIdNavType },
            navArgument("query") {
                // nullable = true lets the query be absent or null without failing navigation,
                // matching the nullable query in the nav args.
                type = DestinationsStringNavType
                nullable = true
            },
            navArgument("context") { type = payloadNavType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<SearchPickupPointNavArgs>.Content() {
        val dependencies = buildDependencies()
        SearchPickupPointBottomSheet(
            appNavigator = dependencies.require<AppNavigator>(),
            resultNavigator = resultBackNavigator(searchPickupPointResultNavType),
        )
    }

    override fun invoke(navArgs: SearchPickupPointNavArgs): Direction =
        buildRoute(navArgs.partnerId, navArgs.query, navArgs.context)

    override fun toString(): String = "SearchPickupPointBottomSheetDestination"

    override fun argsFrom(savedStateHandle: SavedStateHandle): SearchPickupPointNavArgs = SearchPickupPointNavArgs(
        partnerId = partnerIdNavType.get(savedStateHandle, "partnerId")?.value
            ?: throw RuntimeException(
                "'partnerId' argument is mandatory, but was not present!"
            ),
        query = DestinationsStringNavType.get(savedStateHandle, "query"),
        context = payloadNavType.get(savedStateHandle, "context") ?: throw RuntimeException(
            "'context' argument is mandatory, but was not present!"
        ),
    )

    override fun argsFrom(bundle: Bundle?): SearchPickupPointNavArgs = SearchPickupPointNavArgs(
        partnerId = partnerIdNavType.safeGet(bundle, "partnerId")?.value ?: throw
        RuntimeException("'partnerId' argument is mandatory, but was not present!"),
        query = DestinationsStringNavType.safeGet(bundle, "query"),
        context = payloadNavType.safeGet(bundle, "context") ?: throw RuntimeException(
            "'context' argument is mandatory, but was not present!"
        ),
    )
}
