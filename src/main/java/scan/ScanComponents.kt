package scan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose2.ComposeNavUtils
import app.ui.layout.SpacerComposable
import app.ui.sheet.BottomSheetLayout
import tag.TagColor
import app.util3.StatusTag
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.SearchResponse

/**
 * Yellow status tag with its icon after the message.
 */
@Composable
fun showScanBanner() {
    StatusTag(
        message = ComposeNavUtils.getString2(2131952054),
        icon = 2131231167,
        colorOnSurface = TagColor.YELLOW,
        iconAlignEnd = true,
    )
}

/**
 * Bottom sheet for an incomplete scan: the scanned product header first, then similar products
 * when there are any.
 */
@Composable
fun showProductSheet(
    product: SearchResponse.Incomplete.Product,
    similarProducts: List<ProductItem>,
    onClose: () -> Unit,
    onScannedProductClick: () -> Unit,
    onSimilarProductClick: (ProductItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheetLayout(onClose, modifier = modifier) {
        SpacerComposable(modifier = androidx.compose.foundation.layout.e_2.d(Modifier, 16f))
        // The header has no section title and is never shown as selected.
        ProductHeaderCard(
            imgUrl = product.imageUrl,
            brandName = product.brand,
            productName = product.name,
            sectionTitle = null,
            onSectionTitleClick = onScannedProductClick,
            overlayContent = CartItemQuantityRepository.overlayContent,
            isSelected = false,
        )
        // With an empty list, the whole section, title included, is left out.
        if (similarProducts.isNotEmpty()) {
            ProductsSection(
                sectionTitle = ComposeNavUtils.getString2(2131953301),
                products = DataState.Data(similarProducts),
                onProductClick = onSimilarProductClick,
            )
        }
    }
}
