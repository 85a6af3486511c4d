/*
 * Builds a FlowRow content lambda that emits the given composables in list order and inserts a
 * Separator after every item except the last.
 */
package app.composables

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.shared.Separator

/** FlowRow content that shows the items with a separator between each two of them. */
@OptIn(ExperimentalLayoutApi::class)
@JvmName("flowRowItems")
internal fun flowRowItems(
    items: List<@Composable FlowRowScope.() -> Unit>,
    horizontalSpacing: Dp,
    verticalSpacing: Dp
): @Composable FlowRowScope.() -> Unit = {
    items.forEachIndexed { index, item ->
        item()
        // For an empty list lastIndex is -1, so nothing is emitted; with three items, separators
        // follow indices 0 and 1 only.
        if (index < items.lastIndex) {
            // verticalSpacing fixes the separator's height, and horizontalSpacing pads both of its
            // sides, so adjacent items sit twice that spacing plus the Separator's own width
            // apart.
            Separator(
                Modifier.height(verticalSpacing)
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = horizontalSpacing)
            )
        }
    }
}
