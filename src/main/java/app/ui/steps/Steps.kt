package app.ui.steps

import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme

private val StepDotSize = 12.dp
private val StepLineLength = 62.dp

/**
 * A vertical run of [stepCount] dots joined by lines. Steps count from 1: the dots up to
 * [currentStep] and the lines into them take the main colour, the fill moving with
 * [progressAnimationSpec]; the whole indicator fades in once with [appearAnimationSpec].
 */
@Composable
fun StepProgressIndicator(
    currentStep: Int,
    stepCount: Int,
    appearAnimationSpec: AnimationSpec<Float>,
    progressAnimationSpec: AnimationSpec<Float>,
    modifier: Modifier = Modifier,
) {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    val appear = remember { Animatable(0f) }
    LaunchedEffect(Unit) { appear.animateTo(1f, appearAnimationSpec) }
    val progress by animateFloatAsState(currentStep.toFloat(), progressAnimationSpec, label = "stepProgress")
    Canvas(modifier.size(StepDotSize, StepDotSize * stepCount + StepLineLength * (stepCount - 1)).alpha(appear.value)) {
        val dot = StepDotSize.toPx()
        val line = StepLineLength.toPx()
        val stroke = 2.dp.toPx()
        val x = size.width / 2
        for (step in 0 until stepCount) {
            val top = step * (dot + line)
            if (step > 0) {
                // The line into a dot fills while the progress moves from the dot before it to it.
                val fill = (progress - step).coerceIn(0f, 1f)
                drawLine(colors.decorationSubtle, Offset(x, top - line), Offset(x, top), stroke)
                drawLine(colors.main, Offset(x, top - line), Offset(x, top - line + line * fill), stroke)
            }
            drawCircle(if (progress >= step + 1) colors.main else colors.decorationSubtle, dot / 2, Offset(x, top + dot / 2))
        }
    }
}

/** One step: its title over its description, both in the subtle text colour while inactive. */
@Composable
fun StepRow(
    @StringRes title: Int,
    @StringRes description: Int,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
) {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    val color = if (isActive) colors.textStrong else colors.textSubtle
    Column(modifier) {
        Text(stringResource(title), color = color, style = LocalAppTypography.current.bold.medium)
        Text(stringResource(description), color = color, style = LocalAppTypography.current.regular.small)
    }
}
