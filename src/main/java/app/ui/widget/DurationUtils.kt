/*
 * Shared Compose helpers for widgets: text styling, an endless rotation angle, tap-to-clear-focus,
 * collecting a flow while in composition, precision-based waiting, inset trimming, a scroll check
 * and a line height estimate. Most stand alone. modifierOnAction hands a focus-clearing lambda to
 * stateAction, which runs it on each tap. CollectFlowEffect runs collectFlow inside a launched
 * effect, so collection lives only as long as the composition.
 */
package app.ui.widget

import androidx.compose.animation.core.LinearEasing

import androidx.compose.animation.core.animateFloat

import androidx.compose.animation.core.infiniteRepeatable

import androidx.compose.animation.core.rememberInfiniteTransition

import androidx.compose.animation.core.tween

import androidx.compose.foundation.layout.WindowInsets

import androidx.compose.foundation.layout.WindowInsetsSides

import androidx.compose.foundation.layout.only

import androidx.compose.material3.LocalContentColor

import androidx.compose.material3.ProvideTextStyle

import androidx.compose.runtime.Composable

import androidx.compose.runtime.CompositionLocalProvider

import androidx.compose.runtime.State

import androidx.compose.runtime.remember

import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.input.pointer.pointerInput

import androidx.compose.ui.platform.LocalDensity

import androidx.compose.ui.platform.LocalFocusManager

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.unit.Dp

import androidx.compose.runtime.LaunchedEffect as KeyedLaunchedEffect

import com.evvolio.android.data.model.EvvolioDuration

import androidx.compose.foundation.gestures.ScrollableState as W0_2

import kotlinx.coroutines.delay

import kotlinx.coroutines.flow.Flow

import kotlin.time.Duration.Companion.hours

import kotlin.time.Duration.Companion.minutes

import kotlin.time.Duration.Companion.seconds

@Composable
fun StyledContent(
    textStyle: TextStyle,
    color: Color,
    content: @Composable () -> Unit
) {
    // The style's own color is cleared so the provided content color applies
    ProvideTextStyle(
        textStyle.copy(color = Color.Unspecified)
    ) {
        CompositionLocalProvider(LocalContentColor provides color, content = content)
    }
}

/**
 * Angle runs linearly from 0 to 360 over 2000 ms, then restarts at 0, so it suits a continuous
 * spinner rotation.
 */
@Composable
fun rememberSpinAnimation(): State<Float> =
    rememberInfiniteTransition().animateFloat(
        0.0f,
        360.0f,
        infiniteRepeatable(
            tween(
                2.seconds.inWholeMilliseconds
                    .toInt(),
                easing = LinearEasing
            )
        )
    )

/**
 * The focus manager is read once per composition, and the pointerInput key Unit keeps the tap
 * detector from restarting on recomposition.
 */
@Composable
fun Modifier.modifierOnAction(): Modifier {
    val focusManager = LocalFocusManager.current
    val action: () -> Unit = { focusManager.clearFocus() }
    return pointerInput(Unit) {
        stateAction(action)
    }
}

@Composable
fun Flow<Unit>.CollectFlowEffect() {
    // Keyed on the flow, so a new flow instance cancels the old collection and starts a new one;
    // leaving composition cancels it.
    KeyedLaunchedEffect(this, null) { collectFlow() }
}

/**
 * Waits one unit of the duration's precision: one minute for Minutes, one second for Seconds, and
 * one hour when there is no duration.
 */
suspend fun delayForDuration(duration: EvvolioDuration?) {
    var delay = when (duration?.precision) {
        null -> 1.hours
        EvvolioDuration.Precision.Minutes -> 1.minutes
        EvvolioDuration.Precision.Seconds -> 1.seconds
    }
    delay(delay)
}

/**
 * Keeps only the left, right and top insets, so no bottom inset is applied.
 */
fun WindowInsets.createWrapper(): WindowInsets =
    only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)

/**
 * True whenever the content can move in either direction, that is, unless it fits entirely with
 * nothing to scroll.
 */
fun W0_2.isBusy(): Boolean {
    return canScrollBackward || canScrollForward
}

// Line height taken as 1.2 times the font size
@Composable
fun TextStyle.lineHeightOfNow(): Dp {
    val density = LocalDensity.current
    // Cached per style and density. For example, a font size of 16.sp at font scale 1 converts to
    // 16.dp, giving 19.2.dp.
    return remember(this, density) {
        with(density) {
            fontSize.toDp()
        } * 1.2f
    }
}
