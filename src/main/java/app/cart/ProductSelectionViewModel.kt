/*
 * Keeps the chosen product's navigation args in shared MutableState and opens the bottom-sheet
 * destination built from them. trackSelectedProduct reopens that destination from the stored args.
 */
package app.cart

import androidx.compose.runtime.MutableState
import app.navigation2.AppNavigator
import app.navigation.destinations.DrabeNixBottomSheetDestination
import app.drabenix.DrabeNixNavArgs
import com.evvolio.android.data.model.ProductId

class ProductSelectionViewModel(
  private val tracker: AppNavigator,
  private val selectedProduct: MutableState<DrabeNixNavArgs?>
) {
  fun selectProduct(productId: String) {
    val appArgs = DrabeNixNavArgs(ProductId(productId))
    // Stored before navigating, so the shared state already holds these args when the route is
    // requested.
    selectedProduct.value = appArgs
    tracker.navigateToDirection(DrabeNixBottomSheetDestination.buildRoute(appArgs), null)
  }

  fun trackSelectedProduct() {
    // Does nothing while no product has been selected.
    selectedProduct.value?.let {
      tracker.navigateToDirection(DrabeNixBottomSheetDestination.buildRoute(it), null)
    }
  }
}
