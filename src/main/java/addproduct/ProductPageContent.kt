/*
 * Builds the column content for one text-entry step. The ProductName type edits state.productName,
 * and every other type edits state.brandName. Both branches use the caller's change, next and
 * focus callbacks.
 */
package addproduct

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.cart.nav.AddProductField
import app.cart.nav.AddProductState
import app.imageconvert.UiHelpers
import com.evvolio.android.R

/** Text field shown on the brand name and product name pages. */
internal fun productPageContent(
    type: AddProductField,
    state: AddProductState,
    onValueChange: (String) -> Unit,
    onNextClick: () -> Unit,
    focusRequester: FocusRequester
): @Composable ColumnScope.() -> Unit = {
    if (type == AddProductField.ProductName) {
        // Shows the stored product name, so typed text appears only after the caller writes it
        // back through onValueChange.
        UiHelpers.LabeledTextField(
            value = state.productName,
            onValueChange = onValueChange,
            label = stringResource(R.string.add_product_name_label),
            onNextClick = onNextClick,
            focusRequester = focusRequester
        )
    } else {
        // Any type other than ProductName lands here, not only BrandName.
        UiHelpers.LabeledTextField(
            value = state.brandName,
            onValueChange = onValueChange,
            label = stringResource(R.string.add_product_brand_label),
            onNextClick = onNextClick,
            focusRequester = focusRequester
        )
    }
}
