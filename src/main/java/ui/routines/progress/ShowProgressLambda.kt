/*
 * Animates the given value up to 1f with the caller's spec, suspending until the animation ends or
 * is cancelled.
 */
package ui.routines.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

internal suspend fun showProgress(
    animatable: Animatable<Float, *>,
    animationSpec: AnimationSpec<Float>
) {
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = animationSpec
    )
}
