/*
 * Renders one row of the routine step list by index: a leading spacer before the first row, a
 * numbered card for the step, and a trailing spacer plus footer after the last row. Product steps
 * get a clickable card with product details and selection actions. Skipped steps get a card with
 * no click handler that shows skipped-step details. The enabled flag gates the action of both card
 * kinds.
 */
package routine.detail

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fenmelia.detail.FenmeLiaDetailData
import app.fenmelia.detail.ProductStep
import app.fenmelia.detail.FenmeLiaStep
import app.fenmelia.detail.SkippedStep
import footer.ListFooter
import product.SkippedStepDetails
import steps.ProductStepDetails
import support.NumberedStepCard

class ProductStepItem(
    private val steps: List<FenmeLiaStep>,
    private val stepState: FenmeLiaDetailData,
    private val onStepClick: (ProductStep) -> Unit,
    private val enabled: Boolean,
    private val onItemAction: (ProductStep) -> Unit,
    private val onProductSelect: (ProductStep, Int) -> Unit,
    private val onStepSelect: (ProductStep, Int) -> Unit,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This throws if index is outside steps, so the caller must size the list from the same
        // steps list.
        val step = steps[index]
        if (index == 0) {
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Last-row detection uses stepState.steps rather than steps; with three steps, index 2
        // counts as last.
        val isLastItem = index == stepState.steps.lastIndex
        when (step) {
            is ProductStep -> {
                // The zero-based index is passed unchanged as the card number.
                NumberedStepCard(
                    number = index,
                    step = step,
                    onClick = { onStepClick(step) },
                    isLast = isLastItem,
                    actionEnabled = enabled,
                    action = {
                        ProductStepDetails(step, onItemAction, onProductSelect, enabled, onStepSelect, context)
                    },
                )
            }
            is SkippedStep -> {
                NumberedStepCard(
                    number = index,
                    step = step,
                    isLast = isLastItem,
                    actionEnabled = enabled,
                    action = {
                        SkippedStepDetails(step, enabled, onStepSelect, context)
                    },
                )
            }
        }
        // The last step is followed by extra spacing and the list footer
        if (isLastItem) {
            Spacer(modifier = Modifier.height(8.dp))
            ListFooter()
        }
    }
}
