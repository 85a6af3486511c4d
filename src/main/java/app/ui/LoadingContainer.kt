/*
 * Stacks a full-size loading indicator over content in one Box while loading is true.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import loading.LoadingIndicator

/** Draws [content], with a loading indicator over it while [loading]. */
@Composable
fun LoadingContainer(
    loading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        // Drawn after content, so it lies on top; content stays composed either way.
        if (loading) {
            LoadingIndicator(Modifier.fillMaxSize())
        }
    }
}
