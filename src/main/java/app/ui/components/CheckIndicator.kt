package app.ui.components

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/** Shows whether a row is [checked]; the row around it takes the click, so the box takes none. */
@Composable
fun CheckIndicator(checked: Boolean) {
    Checkbox(checked = checked, onCheckedChange = null)
}
