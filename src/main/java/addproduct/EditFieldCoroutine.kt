/*
 * Moves the add-product pager to the current stage's page, then sets focus to match: the two name
 * stages focus their own field, and the other stages clear focus.
 */
package addproduct

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

import app.cart.nav.AddProductField
import app.cart.nav.AddProductState

internal suspend fun editField(
    compositor: PagerState,
    uiState: AddProductState,
    brandNameField: FocusRequester,
    productNameField: FocusRequester,
    scrollState: FocusManager
) {
    // The page index is the stage's ordinal, so the pager pages must stay in AddProductField
    // order. The call suspends until the scroll ends, so the focus change always comes after it.
    compositor.animateScrollToPage(uiState.stage.ordinal)
    when (uiState.stage) {
        AddProductField.BrandName -> brandNameField.requestFocus()
        AddProductField.ProductName -> productNameField.requestFocus()
        AddProductField.Category,
        AddProductField.Images -> {
            scrollState.clearFocus()
        }
    }
}
