package cart

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text action in a header row: shows the title and calls onClick when enabled. */
@Composable
fun CartSectionHeader(title: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(title)
    }
}
