package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A screen that shows the title in its centre; tapping it calls onClick while enabled. */
@Composable
fun InfoContent(title: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Box(modifier = modifier.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
        Text(title)
    }
}
