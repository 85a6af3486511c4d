/*
 * Lays out the product screen as a column: a product details section between two dividers, then a
 * notify-me button. Every value is read from the PartialProductState given at construction. User
 * actions go to the callbacks supplied alongside it.
 */
package app.productscan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.AvailabilityState
import com.evvolio.android.R
import components.DefaultButtonComposable
import components.SectionDivider
import partialproduct.PartialProductState

/** Renders the full product screen layout. */
class ProductScreenContent(
    private val uiState: PartialProductState,
    private val onSelect: () -> Unit,
    private val onQuantityChange: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val onSubmit: () -> Unit,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        Column(modifier = Modifier.padding(paddingValues)) {
            SectionDivider()
            // The details section is disabled while a submission is in flight.
            ProductDetailsSection(
                product = uiState.product,
                productImages = uiState.imageList,
                notifyUser = uiState.notifyUser,
                enabled = !uiState.submitting,
                onSelect = onSelect,
                onQuantityChange = onQuantityChange,
                onClose = onDismiss,
                modifier = Modifier.weight(1f),
            )
            SectionDivider()
            val buttonText = stringResource(R.string.button_notify_me)
            // Submitting is checked first, so submitting with canSubmit also true still shows
            // Loading; otherwise canSubmit chooses Enabled or Disabled.
            val buttonState = when {
                uiState.submitting -> AvailabilityState.Loading
                uiState.canSubmit -> AvailabilityState.Enabled
                else -> AvailabilityState.Disabled
            }
            DefaultButtonComposable(
                submitButtonText = buttonText,
                buttonState = buttonState,
                onClick = onSubmit,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
            )
        }
    }
}
