/*
 * Maps each pager page index to the AddProductField entry at that position and renders that step's
 * UI from the shared AddProductState. The page index must therefore stay below the number of
 * entries, and the page order follows the enum's declaration order. The two name steps reuse
 * productPageContent, each with its own change callback and focus requester. The category and
 * photo steps pass state and callbacks straight to UiHelpers components.
 */
package addproduct

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.cart.nav.AddProductField
import app.cart.nav.AddProductState
import app.imageconvert.UiHelpers
import com.evvolio.android.R

/** Content of one pager page; each page shows one [AddProductField] step. */
internal fun tabPagerContent(
    state: AddProductState,
    onCategoryClick: (String?) -> Unit,
    onReceiptSelect: (Int) -> Unit,
    onCameraClick: (Int, String) -> Unit,
    onAddProductClick: () -> Unit,
    onBrandNameChange: (String) -> Unit,
    onNextClick: () -> Unit,
    brandFocusRequester: FocusRequester,
    onProductNameChange: (String) -> Unit,
    productFocusRequester: FocusRequester
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (AddProductField.entries[page]) {
        // Brand edits go to onBrandNameChange and focus to brandFocusRequester, kept apart from
        // the product name step so each page has its own focus target.
        AddProductField.BrandName -> {
            UiHelpers.AddProductPage(
                title = stringResource(R.string.add_product_brand_title),
                subtitle = stringResource(R.string.add_product_brand_subtitle),
                content = productPageContent(
                    AddProductField.BrandName,
                    state,
                    onBrandNameChange,
                    onNextClick,
                    brandFocusRequester
                )
            )
        }

        // Same layout as the brand step, but the ProductName type binds the field to
        // state.productName.
        AddProductField.ProductName -> {
            UiHelpers.AddProductPage(
                title = stringResource(R.string.add_product_name_title),
                subtitle = stringResource(R.string.add_product_brand_subtitle),
                content = productPageContent(
                    AddProductField.ProductName,
                    state,
                    onProductNameChange,
                    onNextClick,
                    productFocusRequester
                )
            )
        }

        // Passes the loaded categories and the current selection; the click callback accepts a
        // nullable id.
        AddProductField.Categories -> {
            UiHelpers.CategoryHeader(
                categories = state.categories,
                selectedCategoryId = state.categoryId,
                onCategoryClick = onCategoryClick
            )
        }

        // enabled is false while state.uploading is true, the same condition that puts the bottom
        // button into Loading.
        AddProductField.Photos -> {
            UiHelpers.SelectionDialog(
                selectedImages = state.imageLists,
                productPreview = state.notifyUser,
                enabled = !state.uploading,
                onRemove = onReceiptSelect,
                onAddImageClick = onCameraClick,
                onSwipeRefresh = onAddProductClick
            )
        }
    }
}
