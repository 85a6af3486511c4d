/*
 * Shows the sheet for a scan whose product was already submitted, inside the shared bottom sheet
 * layout that receives the close action.
 */
package scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.imageconvert.UiHelpers
import app.listing.ListingState
import com.evvolio.android.data.model.SearchResponse

@Composable
fun SubmittedProductSheet(
    product: SearchResponse.Submitted.Product,
    similarProducts: List<ListingState>,
    onClose: () -> Unit,
    onSimilarProductClick: (ListingState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on all three inputs, so the content object is rebuilt only when the product, the list
    // or the click handler changes.
    val sheetContent = remember(product, similarProducts, onSimilarProductClick) {
        SubmittedProductSheetContent(
            product = product,
            similarProducts = similarProducts,
            onSimilarProductClick = onSimilarProductClick,
        )
    }

    UiHelpers.BottomSheetLayout(
        onClose = onClose,
        modifier = modifier,
        content = {
            with(sheetContent) {
                Content()
            }
        },
    )
}
