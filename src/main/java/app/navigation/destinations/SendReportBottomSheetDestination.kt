/*
 * Declares a bottom-sheet destination keyed by an integer product id, with the route
 * send_report_bottom_sheet/{productId}. The id is registered as NavType.IntType, written into the
 * route as text by buildRoute and read back as an Int by argsFrom. The sheet receives a back
 * navigator that sends a Boolean result to whoever opened it.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as sharedResultNavType
import app.report.SendReportNavArgs
import app.screens.SendReportBottomSheet
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object SendReportBottomSheetDestination : BaseRoute(), TypedDestinationSpec<SendReportNavArgs> {
    override val baseRoute: String = "send_report_bottom_sheet"
    override val route: String = "$baseRoute/{productId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") { type = NavType.IntType },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    /**
     * Unlike the other specs here, style is stored once rather than computed in a getter; it makes
     * this destination a bottom sheet instead of a full screen.
     */
    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<SendReportNavArgs>.Content() {
        SendReportBottomSheet(resultBackNavigator(sharedResultNavType), null)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SendReportNavArgs {
        // The value is read untyped and then safe-cast, so anything stored under the key that is
        // not an Int counts as absent and throws.
        val productId = savedStateHandle.get<Any>("productId") as? Int
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return SendReportNavArgs(productId)
    }

    override fun argsFrom(bundle: Bundle?): SendReportNavArgs {
        // A null bundle gives null here and throws the same RuntimeException as a missing key.
        val productId = bundle?.get("productId") as? Int
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return SendReportNavArgs(productId)
    }

    override fun invoke(navArgs: SendReportNavArgs): Direction {
        return buildRoute(navArgs.productId)
    }

    /**
     * Writes the id in decimal form, so productId 42 yields send_report_bottom_sheet/42, which
     * IntType parses back to 42.
     */
    fun buildRoute(productId: Int): Direction {
        return Direction(
            "send_report_bottom_sheet/" + (productId?.toString() ?: "%02null%03"),
        )
    }

    override fun toString(): String = "SendReportBottomSheetDestination"
}
