/*
 * Draws one string in a style chosen by kind, so one class can fill the text slot of several row
 * and list scopes. Kinds 1, 4, 5, 6 and the default cast scope to a specific scope type and call
 * its Text, so the caller must pass a matching scope. Kinds 0, 2, 3 and 7 ignore scope.
 */
package app.settings.items

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors as ThemePalettes
import app.ui.list.SingleLineItemScope
import app.ui.row.IconTextRowScope
import app.ui.section.SectionItemScope

class TextContentLambda(
    private val text: String,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> Text(text)
            1 -> (scope as IconTextRowScope).Text(text)
            // Kinds 2 and 3 both keep the ambient content color and differ only in using the
            // textSubtle or the textStrong style.
            2 -> Text(
                text = text,
                color = LocalContentColor.current,
                style = LocalAppColors.current.textSubtle.style
            )
            3 -> Text(
                text = text,
                color = LocalContentColor.current,
                style = LocalAppColors.current.textStrong.style
            )
            4 -> (scope as SectionItemScope).Text(text)
            5 -> (scope as IconTextRowScope).Text(text)
            6 -> (scope as SingleLineItemScope).Text(text)
            7 -> {
                // Uses the palette opposite to the current theme, the light one when the theme is
                // dark. Text past two lines is cut off with an ellipsis.
                val palette = if (isDarkTheme()) ThemePalettes.light else ThemePalettes.dark
                Text(text = text, color = palette.main, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
            else -> (scope as IconTextRowScope).Text(text)
        }
    }
}
