/*
 * Draws one emoji page whose size and border depend on how far it sits from the pager's scroll
 * position. That distance, clamped to one page, becomes an alpha. The alpha drives the border
 * width, the border color's alpha and a scale between minScale and 1. These values, together with
 * an onClick that scrolls to this page, are passed to b_2.g.
 */
package app.ui.components2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors
import com.evvolio.android.ui.customlist.network.model.Emoji
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/** One page of the emoji pager; shrinks and fades its border the farther it is from the current page. */
@Composable
internal fun PagerScope.EmojiPagerItem(
    page: Int,
    emojis: List<Emoji>,
    pagerState: PagerState,
    style: EmojiPagerSize,
    minScale: Float,
    scope: CoroutineScope,
    enabled: Boolean,
    colorState: State<Color>,
) {
    val emoji = emojis.getOrNull(page)?.emoji
    // A page index beyond the emoji list, or an entry without an emoji, draws nothing.
    if (emoji != null) {
        // Distance of this page from the current scroll position, in pages
        val pageOffset = abs(pagerState.currentPageOffsetFraction + pagerState.currentPage - page)

        // Example: currentPage 3 with fraction 0.25 gives offset 0.75 for page 4, so alpha is 0.25
        // and, with minScale 0.6, scale is 0.7; pages a full page or more away get alpha 0 and
        // scale minScale.
        val emojiAlpha = 1f - (if (pageOffset > 1f) 1f else pageOffset)

        val background = colorState.value
        val palette = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        val border = BorderStroke(
            style.borderWidth * emojiAlpha,
            palette.border.primary.copy(alpha = emojiAlpha),
        )

        val scale = lerp(minScale, 1f, emojiAlpha)

        val modifier =
            Modifier.fillMaxSize().scale(scaleX = scale, scaleY = scale)

        val onClick: () -> Unit = { launchScrollToPage(scope, pagerState, page) }

        b_2.g(
            emoji,
            background,
            style.emojiSize,
            style.shape,
            onClick,
            modifier,
            border,
            enabled,
        )
    }
}
