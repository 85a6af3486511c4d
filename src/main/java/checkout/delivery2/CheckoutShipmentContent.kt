/*
 * Draws the delivery shipment section inside a column from one DataState snapshot: a full-width
 * ToggleRow while loading, a NoDataPlaceholder plus a retry button on error, and a
 * LazyColumnSection of shipment items once data is present. The state and the retry callback are
 * fixed when the object is built, so showing a different state takes a new instance. onRetry can
 * only be reached from the error branch.
 */
package checkout.delivery2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState
import androidx.compose.foundation.lazy.LazyColumn as LazyColumnSection
import app.ui.util.NoDataPlaceholder
import delivery.shipment.DeliveryShipmentData
import loading.LoadingIndicator as ToggleRow
import theme.defaultButtonColors

class CheckoutShipmentContent(
    private val state: DataState<DeliveryShipmentData>,
    private val onRetry: () -> Unit
) {
    /**
     * Declared as a ColumnScope extension so Modifier.weight is available for the list below;
     * callers must invoke it from inside a Column.
     */
    @Composable
    fun ColumnScope.invoke() {
        when (state) {
            DataState.Loading -> {
                ToggleRow(
                    modifier = Modifier.fillMaxWidth().padding(20.dp)
                )
            }
            DataState.Error -> {
                NoDataPlaceholder(null)
            }
            is DataState.Data -> {
                // weight with fill = false lets the list use leftover height but shrink to its
                // content.
                LazyColumnSection(
                    modifier = Modifier.weight(1f, fill = false),
                    contentPadding = PaddingValues(
                        bottom = 8.dp
                    )
                ) {
                    // The smart cast makes state a DataState.Data here, and that is what
                    // shipmentItems receives.
                    shipmentItems(state)
                }
            }
        }
        // Placed after the when, so the retry button is drawn below the content, only in the
        // Error state.
        if (state == DataState.Error) {
            val text = stringResource(R.string.retry)
            val color = defaultButtonColors()
            val modifier = Modifier.padding(20.dp)
            PrimaryButton(
                title = text,
                onClick = onRetry,
                modifier = modifier,
                color = color
            )
        }
    }
}
