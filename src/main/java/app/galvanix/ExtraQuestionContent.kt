/*
 * Renders one of four small pieces of UI chosen by the runtime type of data, and flag means
 * something different in each: chevron expansion for a question row, override wording for a string
 * parameter, activation of a toolbar title, and strong versus decoration colour for a tab label.
 * Each colour comes from the dark or light palette according to isDarkTheme during composition.
 * Branch order matters, because the String? branch also catches null, so the last branch only gets
 * non-null values that are not questions, string parameters or strings.
 */
package app.galvanix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.toolbar.ToolbarComponents
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors
import app.edge.ChevronIcon
import app.tabs.TabItem
import com.evvolio.android.data.model.ExtraQuestion
import devconfig.StringParam

internal class ExtraQuestionContent(
    private val flag: Boolean,
    private val data: Any?
): Content {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (data) {
            is ExtraQuestion -> {
                Row(
                    modifier = Modifier.padding(
                        vertical = 16.dp,
                        horizontal = 20.dp,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the question all the width left after the 24dp chevron and
                    // the 16dp gap, which keeps the chevron at the end of the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = data.question,
                        style = LocalAppColors.current.bold.large,
                    )
                    ChevronIcon(
                        isExpanded = flag,
                        modifier = Modifier.size(24.dp),
                        iconColor = if (isDarkTheme()) {
                            EvvolioColors.dark.textStrong
                        } else {
                            EvvolioColors.light.textStrong
                        },
                    )
                }
            }
            is StringParam -> {
                Text(
                    text = when {
                        // Both must hold. With flag false and override true, or flag true and
                        // override false, the default wording is still shown.
                        flag && data.override -> "Overridden to the value above."
                        else -> "Using the default value above."
                    },
                    style = LocalAppColors.current.regular.medium,
                    color = if (isDarkTheme()) {
                        EvvolioColors.dark.textStrong
                    } else {
                        EvvolioColors.light.textStrong
                    },
                )
            }
            is String? -> {
                // Nothing is shown without a title
                if (data != null) {
                    ToolbarComponents.ToolbarTitle(
                        title = data,
                        isActivated = flag,
                        null,
                    )
                }
            }
            else -> {
                // The cast throws ClassCastException for any other type. The label stays on one
                // unwrapped line with visible overflow, so a long title draws past its bounds
                // instead of being cut.
                Text(
                    text = stringResource((data as TabItem).titleRes),
                    style = LocalAppColors.current.medium.medium,
                    color = if (flag) {
                        // Reached when flag is true, which marks this label as selected;
                        // unselected labels use the decoration colour below.
                        if (isDarkTheme()) {
                            EvvolioColors.dark.textStrong
                        } else {
                            EvvolioColors.light.textStrong
                        }
                    } else {
                        if (isDarkTheme()) {
                            EvvolioColors.dark.decorationStrong
                        } else {
                            EvvolioColors.light.decorationStrong
                        }
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}
