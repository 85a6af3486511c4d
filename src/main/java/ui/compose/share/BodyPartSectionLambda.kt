package ui.compose.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evvolio.android.data.model.BelroMex
import controls.AppSwitch
import effects.loadingPlaceholder
import score.ScoreColumnScope
import score.ScoreShapes
import section.SectionItemScope

/** Section item trailing switch; every change of the switch calls [onToggle]. */
fun sectionSwitch(
    checked: Boolean,
    onToggle: () -> Unit,
    enabled: Boolean,
): @Composable SectionItemScope.() -> Unit = {
    val onCheckedChange: (Boolean) -> Unit = remember(onToggle) { { _: Boolean -> onToggle() } }
    AppSwitch(checked, onCheckedChange, enabled = enabled)
}

/** Score column entry of a body part; the value is left out when [isHidden] is set. */
fun belroMexItem(
    score: BelroMex,
    isLoading: Boolean,
    isHidden: Boolean,
): @Composable ScoreColumnScope.() -> Unit = {
    val value = score.value
    ScoreValue(
        if (isHidden) null else value,
        Modifier.loadingPlaceholder(isLoading, ScoreShapes.column),
    )
}
