/*
 * Draws a settings item's content with an action button below it, either bare or wrapped in a
 * themed Surface. The private kind picks the form and is set only by the two public constructors,
 * which take the same arguments in different orders. Putting colors first gives kind 1, and
 * putting scrollState first gives kind 0. Kind 1 draws its Surface, then builds a kind-0 instance
 * from the same values to lay out the inside, so both forms share one layout.
 */
package app.settings.items

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.entity.Library as SettingsItem

class SettingsScreenLambda private constructor(
    private val kind: Int,
    private val colors: SettingsItemColors,
    private val scrollState: ScrollState,
    private val content: @Composable (SettingsItem) -> Unit,
    private val item: SettingsItem,
    private val onAction: () -> Unit,
    private val label: String,
) {

    constructor(
        colors: SettingsItemColors,
        scrollState: ScrollState,
        content: @Composable (SettingsItem) -> Unit,
        item: SettingsItem,
        onAction: () -> Unit,
        label: String,
    ) : this(1, colors, scrollState, content, item, onAction, label)

    constructor(
        scrollState: ScrollState,
        content: @Composable (SettingsItem) -> Unit,
        item: SettingsItem,
        onAction: () -> Unit,
        colors: SettingsItemColors,
        label: String,
    ) : this(0, colors, scrollState, content, item, onAction, label)

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Column {
                    // weight(1f) gives the content row the height left after the button row is
                    // measured, and it scrolls with the shared scrollState, so long content does
                    // not push the button out of the column.
                    FlowRow(
                        modifier = Modifier.verticalScroll(scrollState).padding(8.dp).weight(1f)
                    ) {
                        content(item)
                    }
                    // The button row is aligned to the end edge. Its label is drawn in
                    // colors.contentColor, and tapping it runs onAction.
                    FlowRow(
                        modifier = Modifier.align(Alignment.End).padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        TextButton(onClick = onAction) {
                            Text(text = label, color = colors.contentColor)
                        }
                    }
                }
            }

            else -> Surface(
                shape = MaterialTheme.shapes.medium,
                color = colors.containerColor,
                contentColor = colors.contentColor
            ) {
                // Calls the scrollState-first constructor, which yields kind 0, so this does not
                // recurse back into the Surface branch.
                SettingsScreenLambda(scrollState, content, item, onAction, colors, label)()
            }
        }
    }
}
