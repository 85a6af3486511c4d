package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * [text] with every occurrence of [highlight] (ignoring case) drawn in [style]; with a blank
 * highlight, the plain text.
 */
fun highlightText(text: String, highlight: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(text)
    if (highlight.isBlank()) return@buildAnnotatedString
    var start = text.indexOf(highlight, ignoreCase = true)
    while (start >= 0) {
        addStyle(style, start, start + highlight.length)
        start = text.indexOf(highlight, start + highlight.length, ignoreCase = true)
    }
}
