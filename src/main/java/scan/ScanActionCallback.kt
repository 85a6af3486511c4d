/*
 * A no-argument callback for the not-found and product taps on scan sheets. Kind 0 handles a
 * missing product and any other value handles a complete one. Each branch sends an analytics event
 * before navigating. Each also casts state.data at invocation time, so the state must still hold
 * the matching scan variant.
 */
package scan

import app.analytics.AnalyticsEvent
import app.navargs2.ModelRegistry
import app.navigation.destinations.ElriTixScreenFromScanDestination
import app.navigation.destinations.ProductScanNavigator
import app.navigation.destinations.ShoppingProductFromScanDestination
import app.navigation2.AppNavigator
import app.scan.Barcode
import app.scan.ScanState
import app.ui.util.UiHelpers as RouteHelpers
import com.ramcosta.composedestinations.spec.Direction

class ScanActionCallback(
    private val host: ScanViewModel,
    private val navigator: AppNavigator,
    private val state: ScanState,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                host.analytics.sendEvent(AnalyticsEvent.ScanProductNotFoundButtonTapped)
                val barcode = (state.data as ScanState.Data.MissingScan).scannedProduct.barcode
                // Opens the add-product screen, with the scanned barcode wrapped in Barcode,
                // serialized and encoded into the route.
                navigator.navigate(
                    Direction(
                        "add_product_screen/" + RouteHelpers.encode(
                            ModelRegistry.barcodeNavType.serializer.toRouteString(Barcode(barcode))
                        )
                    )
                )
            }

            else -> {
                host.analytics.sendEvent(AnalyticsEvent.ScanProductTapped)
                // The target screen is chosen by navigateToProduct, which receives the marketplace
                // flag and route builders for the analysis and shopping screens.
                ProductScanNavigator.navigateToProduct(
                    navigator = navigator,
                    productId = (state.data as ScanState.Data.CompleteScan).let {
                        // The purchasable id is used when present; otherwise the plain product id
                        // is used.
                        it.purchasableProductId ?: it.product.id
                    },
                    isMarketplaceEnabled = state.marketplaceEnabled,
                    getScannedProductRepresentationInJson = (state.data as ScanState.Data.CompleteScan)::scannedProduct,
                    getRouteForAnalysisScreen = ElriTixScreenFromScanDestination::invoke,
                    getRouteForShoppingScreen = ShoppingProductFromScanDestination::invoke
                )
            }
        }
    }
}
