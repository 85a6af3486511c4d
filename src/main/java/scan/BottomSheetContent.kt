/*
 * Picks which bottom sheet to draw for the current scan result and wires its buttons to callback
 * objects. Content switches on state.data. Idle and location-sheet states draw nothing, and each
 * of the four scan outcomes shows its own sheet. Each callback is built inside remember and keyed
 * by the values it captures, so recomposition reuses the same instance until one of those values
 * changes. The integer argument picks which branch the shared callback class runs.
 */
package scan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.category.CategoryBottomSheet
import app.imageconvert.UiHelpers
import kotlinx.coroutines.CoroutineScope
import app.navigation2.AppNavigator
import app.scan.ScanState
import app.ui.toggle.SearchFieldState

class BottomSheetContent(
    private val state: ScanState,
    private val scope: CoroutineScope,
    private val services: SearchFieldState,
    private val host: ScanViewModel,
    private val navigator: AppNavigator,
) {

    /**
     * This is an extension on ColumnScope, so it can only be called where a column receiver is in
     * scope.
     */
    @Composable
    fun ColumnScope.Content() {
        // Binding the variant to action lets each branch read its smart-cast fields, such as
        // categories or product. The callbacks instead cast state.data again when tapped, so they
        // expect the state still to hold the same variant.
        when (val action = state.data) {
            // These three states carry no scan result, so no sheet content is emitted.
            ScanState.Data.ScanIdle,
            ScanState.Data.LocationSheetError,
            ScanState.Data.LocationSheetIdle -> Unit

            is ScanState.Data.MissingScan -> CategoryBottomSheet.show(
                categories = action.categories,
                onClose = remember(scope, services, host) { HomeModal(scope, services, host, 1) },
                onNotFound = remember(host, navigator, state) { ScanActionCallback(host, navigator, state, 0) },
                onCategoryClick = remember(navigator) { navigator::navigateToCategory },
            )

            is ScanState.Data.IncompleteScan -> CheckoutSelectionRepository.showIncompleteScan(
                product = action.product,
                similarProducts = action.similarProducts,
                onClose = remember(scope, services, host) { HomeModal(scope, services, host, 2) },
                onNavigateToPartialProduct = remember(navigator, state) { ProductNavigationAction(navigator, state, 0) },
                onSimilarProductClick = remember(host, navigator) {
                    // This is kind 0 here and kind 1 in the submitted branch;
                    // SearchItemClickHandler runs the same tracking and navigation for both.
                    SearchItemClickHandler(host, navigator, 0)
                },
            )

            is ScanState.Data.SubmittedScan -> SubmittedProductSheet(
                product = action.product,
                similarProducts = action.similarProducts,
                onClose = remember(scope, services, host) { HomeModal(scope, services, host, 3) },
                onSimilarProductClick = remember(host, navigator) {
                    SearchItemClickHandler(host, navigator, 1)
                },
            )

            is ScanState.Data.CompleteScan -> UiHelpers.ProductDetailCard(
                product = action.product,
                proMembership = state.reportSuccessfullySent,
                onClose = remember(scope, services, host) { HomeModal(scope, services, host, 4) },
                onNotFound = remember(host, navigator, state) { ScanActionCallback(host, navigator, state, 1) },
                onNavigateToSendProductReportBottomSheet = remember(navigator, state) {
                    // Kind 1 opens the send-report sheet using the CompleteScan product id read at
                    // tap time, not at the time the callback was remembered.
                    ProductNavigationAction(
                        navigator,
                        state,
                        1
                    )
                },
            )
        }
    }
}
