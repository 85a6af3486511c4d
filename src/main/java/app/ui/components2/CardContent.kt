/*
 * Two composable bodies for cards laid out in a ColumnScope. One shows a single centered line of
 * text that scrolls sideways instead of wrapping. The other shows a three-step progress indicator
 * beside three step rows. Both the indicator and the rows' active flags read currentStep from an
 * IntState, so they recompose together when the step changes.
 */
package app.ui.components2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.steps.StepProgressIndicator
import app.ui.steps.StepRow
import kotlin.time.Duration

/** Content of a `Card`: [text] centered on a single line. */
@Composable
internal fun ColumnScope.SingleLineCardContent(
    text: String,
    fontSize: TextUnit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // With wrapping off and one line, text wider than the box is reached by horizontal
        // scrolling rather than split across lines.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center).horizontalScroll(rememberScrollState()),
            fontSize = fontSize,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/** Content of an `OutlinedCard`: a three-step progress indicator next to the step descriptions. */
@Composable
internal fun ColumnScope.StepsCardContent(
    animationDuration: Duration,
    currentStep: IntState,
) {
    Row(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator always takes 500 ms to appear, while moving between steps takes
        // animationDuration truncated to whole milliseconds; for example, 1.25 s gives 1250 ms.
        StepProgressIndicator(
            currentStep = currentStep.intValue,
            stepCount = 3,
            appearAnimationSpec = tween(durationMillis = 500, easing = LinearEasing),
            progressAnimationSpec = tween(
                durationMillis = animationDuration.inWholeMilliseconds.toInt(),
                easing = LinearEasing,
            ),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(34.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            StepRow(2131952862, 2131952861)
            // Active flags follow currentStep: at step 2 this row is active and the next is not,
            // and at step 3 both are.
            StepRow(2131952864, 2131952863, isActive = currentStep.intValue >= 2)
            StepRow(2131952866, 2131952865, isActive = currentStep.intValue >= 3)
        }
    }
}
