/*
 * A no-argument callback that navigates from a scan sheet, with kind choosing the target. Kind 0
 * opens the partial product screen, kind 1 opens the send-report sheet, and any other value opens
 * the scan-limit explanation. The secondary constructor fixes kind to 2.
 */
package scan

import app.navargs2.SearchRegistry
import app.navigation.destinations.SendReportBottomSheetDestination
import app.navigation2.AppNavigator
import app.scan.ScanState
import app.ui.util.UiHelpers as RouteHelpers
import com.ramcosta.composedestinations.spec.Direction

class ProductNavigationAction(
    private val navigator: AppNavigator,
    private val state: ScanState,
    private val kind: Int,
) : () -> Unit {

    constructor(state: ScanState, navigator: AppNavigator) : this(navigator, state, 2)

    override fun invoke() {
        when (kind) {
            // Requires state.data to be IncompleteScan when invoked. The product is serialized,
            // then encoded, then appended to the route.
            0 -> navigator.navigate(
                Direction(
                    "partial_product_screen/" + RouteHelpers.encode(
                        SearchRegistry.productNavType.serializer.toRouteString(
                            (state.data as ScanState.Data.IncompleteScan).product
                        )
                    )
                )
            )
            1 -> navigator.navigate(
                SendReportBottomSheetDestination.buildRoute(
                (state.data as ScanState.Data.CompleteScan).product.productObject.id
            )
            )
            else -> state.scansLeft?.let { scansLeft ->
                val count: Int? = scansLeft.toInt()
                // "%02null%03" is the route placeholder for a null argument
                navigator.navigate(
                    Direction("scan_limit_explanation_bottom_sheet/" + (count?.toString() ?: "%02null%03"))
                )
            }
        }
    }
}
