/*
 * Shows a Material badge with the count as text. A null count displays the text "null".
 */
package app.ui.badge

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun BadgeCountContent(count: Int?) {
    Badge { Text(count.toString()) }
}
