/*
 * Shows a value picker centred in the enclosing column and a confirm button beneath it. Scrolling
 * the picker writes the current index into pickedIndex. The button passes whatever pickedIndex
 * holds at click time to onItemSelected, so the selection is only reported on confirm.
 */
package app.product.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import picker.ValuePicker

@Composable
fun ColumnScope.BottomSheetContent(
    items: List<Any?>,
    selectedIndex: Int,
    selectedColor: Color,
    onItemSelected: (Int) -> Unit,
    pickedIndex: MutableIntState
) {
    val onPick: (Int) -> Unit = remember { { index: Int -> pickedIndex.intValue = index } }
    // Rebuilt only when selectedColor changes, so the picker keeps the same draw callback across
    // recompositions.
    val drawItem: (DrawScope, Int, TextLayoutResult) -> Unit =
        remember(selectedColor) { TextColorDrawer(selectedColor) }
    ValuePicker(
        items,
        Modifier.align(Alignment.CenterHorizontally),
        selectedIndex,
        onPick,
        0,
        null,
        0L,
        null,
        true,
        drawItem
    )
    val buttonText = stringResource(2131953401)
    // Reads pickedIndex when clicked, not when composed; confirming without scrolling reports
    // whatever value pickedIndex already held.
    val onConfirm: () -> Unit = remember(onItemSelected) { { onItemSelected(pickedIndex.intValue) } }
    PrimaryButton(buttonText, onConfirm, Modifier.padding(20.dp))
}
