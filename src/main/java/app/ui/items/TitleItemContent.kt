/*
 * Provides a shared headline lambda. It reads two string resources and passes them to
 * buildHighlightedText with the medium typography as the span style.
 */
package app.ui.items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import listitem.HeadlineScope
import app.ui.components.highlightText as buildHighlightedText
import app.theme4.LocalAppTypography as LocalTypography

/**
 * As an object property, the lambda is a single instance shared by every caller.
 */
object TitleItemContent {

    // Title followed by a highlighted description, kept to a single line
    val SingleLineItem: @Composable HeadlineScope.() -> Unit = {
        val text = stringResource(2131951842)
        val formatArgs = stringResource(2131951843)
        val typography = LocalTypography.current
        Text(
            text = buildHighlightedText(text, formatArgs, typography.medium.medium.toSpanStyle()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.regular.large
        )
    }
}
