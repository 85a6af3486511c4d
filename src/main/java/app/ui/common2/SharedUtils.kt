/*
 * Composables for review statistics and the sign-in legal note, plus a float-packing helper. Each
 * composable picks EvvolioColors.dark or light from isDarkTheme and takes text styles from
 * LocalAppTypography, so both follow whatever the surrounding composition provides.
 * renderExtraQuestionAnswers reuses renderIconImage for answers that parse as a star count.
 * packPair masks the second float's bits to 32, because toLong sign-extends them and would
 * otherwise overwrite the first float's high bits.
 */
package app.ui.common2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme
import com.evvolio.android.data.model.Answer
import com.evvolio.android.data.model.QuestionType
import kotlin.math.roundToInt

/** Small shared pieces of the review and sign-in screens. */
object SharedUtils {

    /** Five stars in a row, the first [rating] (rounded to a whole star) in the main colour. */
    @JvmStatic
    @Composable
    fun renderIconImage(rating: Double, spacing: Dp, starSize: Dp, modifier: Modifier = Modifier) {
        // Same light or dark choice as AppTheme.colors, read straight from the composition local.
        val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        // Halves round up and the count is clamped: 3.5 gives 4 stars, 6.2 gives 5, a negative
        // rating gives 0; a NaN rating makes roundToInt throw.
        val filled = rating.roundToInt().coerceIn(0, 5)
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
            // Indices run 0 to 4; with filled = 3, stars 0 to 2 take the main colour and 3 to 4
            // the subtle one.
            repeat(5) { index ->
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(starSize),
                    tint = if (index < filled) colors.main else colors.decorationSubtle,
                )
            }
        }
    }

    /**
     * The answers to one extra question of the reviews, each with the share of reviews that gave it:
     * star answers as stars, the others by their text.
     */
    @JvmStatic
    @Composable
    fun renderExtraQuestionAnswers(type: QuestionType, answers: List<Answer>) {
        val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        val typography = LocalAppTypography.current
        // Denominator of every bar; an empty list gives 0.
        val total = answers.sumOf { it.reviewCount }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            answers.forEach { answer ->
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Star answers arrive as text: "4" becomes 4.0; text that is not a number
                    // falls back to the text branch even for STAR.
                    val stars = answer.answer.toDoubleOrNull()
                    if (type == QuestionType.STAR && stars != null) {
                        renderIconImage(stars, spacing = 2.dp, starSize = 12.dp)
                    } else {
                        Text(answer.answer, Modifier.width(96.dp), style = typography.regular.small, color = colors.textStrong)
                    }
                    // Share of all reviews, e.g. 3 of 12 gives 0.25; a zero total shows an empty
                    // bar instead of 0/0, which is NaN.
                    LinearProgressIndicator(
                        progress = { if (total == 0) 0f else answer.reviewCount.toFloat() / total },
                        modifier = Modifier.weight(1f),
                        color = colors.main,
                        trackColor = colors.decorationSubtle,
                    )
                    // The raw count, not the share, at the row's end.
                    Text(answer.reviewCount.toString(), style = typography.regular.small, color = colors.textSubtle)
                }
            }
        }
    }

    /**
     * The legal note under the sign-in buttons: [text], then [link] underlined, then [suffix]. A
     * click on it calls [onClick] while [enabled].
     */
    @JvmStatic
    @Composable
    fun LegalFooter(
        text: String,
        link: String,
        suffix: String,
        onClick: () -> Unit,
        modifier: Modifier,
        contentPadding: PaddingValues,
        enabled: Boolean,
    ) {
        val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        // The whole note is one click target, not just the link; padding comes after clickable, so
        // the padded area also reacts to clicks.
        Text(
            buildAnnotatedString {
                // Parts are joined with single spaces; only the link span is underlined and
                // strong, the rest takes the Text's subtle colour.
                append(text)
                append(" ")
                withStyle(SpanStyle(color = colors.textStrong, textDecoration = TextDecoration.Underline)) { append(link) }
                append(" ")
                append(suffix)
            },
            modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(contentPadding),
            color = colors.textSubtle,
            style = LocalAppTypography.current.regular.small,
        )
    }

    /** Two floats in one long: [first] in the high 32 bits, [second] in the low ones. */
    @JvmStatic
    fun packPair(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
