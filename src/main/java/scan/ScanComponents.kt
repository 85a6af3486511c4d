/*
 * Two composables for the scan screen: a yellow status tag with its icon placed at the end, and a
 * bottom sheet that shows the scanned product's header card and then, when any exist, a section of
 * similar products. The sheet takes its close, product-click and similar-product-click actions
 * from the caller, so it holds no state of its own.
 */
package scan

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.SpacerComposable
import app.ui.sheet.BottomSheetLayout
import tag.TagColor
import app.util3.StatusTag
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.SearchResponse

@Composable
fun showScanBanner() {
    StatusTag(
        message = stringResource(2131952054),
        icon = 2131231167,
        colorOnSurface = TagColor.YELLOW,
        iconAlignEnd = true,
    )
}

@Composable
fun showProductSheet(
    product: SearchResponse.Incomplete.Product,
    similarProducts: List<ProductItem>,
    onClose: () -> Unit,
    onScannedProductClick: () -> Unit,
    onSimilarProductClick: (ProductItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // onClose becomes the sheet layout's close action, and the trailing lambda builds the sheet
    // body.
    BottomSheetLayout(onClose, modifier = modifier) {
        SpacerComposable(modifier = Modifier.height(16.dp))
        // The card gets no section title and is never shown selected, while a click on its title
        // slot still goes to onScannedProductClick.
        ProductHeaderCard(
            imgUrl = product.imageUrl,
            brandName = product.brand,
            productName = product.name,
            sectionTitle = null,
            onSectionTitleClick = onScannedProductClick,
            overlayContent = CartItemQuantityRepository.overlayContent,
            isSelected = false,
        )
        // An empty list skips the whole section, title included, instead of showing an empty one.
        if (similarProducts.isNotEmpty()) {
            // The plain list is wrapped in DataState.Data, so the section receives it as
            // already-loaded data.
            ProductsSection(
                sectionTitle = stringResource(2131953301),
                products = DataState.Data(similarProducts),
                onProductClick = onSimilarProductClick,
            )
        }
    }
}
