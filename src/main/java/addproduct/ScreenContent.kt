/*
 * Builds the scaffold body as a lambda over the padding it receives. The body stacks a step
 * indicator, the pager of add-product steps, a divider and one bottom button. Pages come from
 * tabPagerContent with the same callbacks. User scrolling is off, so the page changes only through
 * pagerState, never by a swipe gesture. The bottom button calls onNextClick in every case; its
 * label and availability depend on isCompleted and the state.
 */
package addproduct

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.AvailabilityState
import app.buttons.ClickableCard
import app.buttons.secondaryButtonColors
import app.cart.nav.AddProductField
import app.cart.nav.AddProductState
import app.ui.compose2.SectionDivider
import app.imageconvert.UiHelpers
import com.evvolio.android.R

/** Screen body: step indicator, the step pager and the bottom action button. */
internal fun screenContent(
    pagerState: PagerState,
    state: AddProductState,
    onCategoryClick: (String?) -> Unit,
    onReceiptSelect: (Int) -> Unit,
    onCameraClick: (Int, String) -> Unit,
    onAddProductClick: () -> Unit,
    onBrandNameChange: (String) -> Unit,
    onNextClick: () -> Unit,
    brandFocusRequester: FocusRequester,
    onProductNameChange: (String) -> Unit,
    productFocusRequester: FocusRequester,
    isCompleted: Boolean
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = Modifier.padding(paddingValues)) {
        // Takes the same pagerState as the pager below, so both share one page position.
        UiHelpers.WeightedRow(
            pagerState = pagerState,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
        )
        // weight(1f) gives the pager all height left over by the indicator and the bottom area,
        // which keeps the button at the bottom of the column.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            userScrollEnabled = false,
            pageContent = tabPagerContent(
                state,
                onCategoryClick,
                onReceiptSelect,
                onCameraClick,
                onAddProductClick,
                onBrandNameChange,
                onNextClick,
                brandFocusRequester,
                onProductNameChange,
                productFocusRequester
            )
        )
        // Separates the pager from the bottom action area.
        SectionDivider()
        Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp)) {
            // When completed, the button uses secondary colors and passes no enabledState, so
            // neither uploading nor canContinue affects it in this branch.
            if (isCompleted) {
                ClickableCard(
                    text = stringResource(2131953295),
                    onClick = onNextClick,
                    colors = secondaryButtonColors()
                )
            } else {
                // The last step submits the product, earlier steps move on.
                val buttonText = if (state.stage == AddProductField.entries.last()) {
                    // Compares against the last enum entry, so whichever field is declared last
                    // gets the add label.
                    stringResource(R.string.add_product_add_button_label)
                } else {
                    stringResource(R.string.add_product_next_button_label)
                }
                // Uploading takes priority: while it is true the button shows Loading even if
                // canContinue is also true.
                ClickableCard(
                    text = buttonText,
                    onClick = onNextClick,
                    enabledState = if (state.uploading) {
                        AvailabilityState.Loading
                    } else if (state.canContinue) {
                        AvailabilityState.Enabled
                    } else {
                        // Reached only when not uploading and canContinue is false.
                        AvailabilityState.Disabled
                    }
                )
            }
        }
    }
}
