/*
 * Content for an animated visibility block that shows only a full-width divider.
 */
package app.home5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.components.FullWidthDivider

val AnimatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    FullWidthDivider()
}
