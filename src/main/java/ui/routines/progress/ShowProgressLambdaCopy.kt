/*
 * Private counterpart of the same helper: animates the value to 1f with the supplied spec and
 * suspends until done.
 */
package ui.routines.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

private suspend fun showProgress(
    animatable: Animatable<Float, *>,
    animation: AnimationSpec<Float>
) {
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = animation
    )
}
