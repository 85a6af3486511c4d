package app.ui.shared

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A radio mark that only shows a choice; the surrounding item handles the click. */
@Composable
fun RadioIndicator(selected: Boolean, enabled: Boolean, modifier: Modifier = Modifier) {
    RadioButton(selected = selected, onClick = null, modifier = modifier, enabled = enabled)
}
