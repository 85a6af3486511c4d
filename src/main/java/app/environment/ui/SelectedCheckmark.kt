package app.environment.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Marks the selected entry of an environment list, in the current content colour. */
@Composable
fun SelectedCheckmark() {
    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
}
