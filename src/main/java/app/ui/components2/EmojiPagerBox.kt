/*
 * Lays out a horizontal pager of fixed-size emoji tiles inside a BoxWithConstraints, padding both
 * sides so the current tile sits in the middle of the measured width. Each page is drawn by
 * EmojiPagerItem, which receives the same pager state, scope and style. The pager fades its edges
 * into the theme color, and enabled turns user scrolling on or off.
 */
package app.ui.components2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.effects.fadingEdges
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors
import com.evvolio.android.ui.customlist.network.model.Emoji
import kotlinx.coroutines.CoroutineScope

/** Horizontal emoji pager whose current item is centered in the available width. */
@Composable
internal fun BoxWithConstraintsScope.EmojiPagerBox(
    style: EmojiPagerSize,
    pagerState: PagerState,
    modifier: Modifier,
    enabled: Boolean,
    emojis: List<Emoji>,
    minScale: Float,
    scope: CoroutineScope,
    colorState: State<Color>,
) {
    val tileSize = style.itemSize
    val pageSize = PageSize.Fixed(tileSize)
    // Half of the leftover width on each side centers one tile; with maxWidth 360.dp and itemSize
    // 72.dp the padding is 144.dp.
    val contentPadding = PaddingValues(horizontal = (maxWidth - tileSize) / 2)
    // Flings snap to whole pages, and a single fling moves at most the given number of pages.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(1918),
    )
    // The edges fade into the main color of the palette that matches the current theme.
    val edgeColor = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).main
    val pagerModifier = modifier
        .fillMaxWidth()
        .height(tileSize)
        .fadingEdges(Orientation.Horizontal, pagerState, edgeColor)
    HorizontalPager(
        state = pagerState,
        modifier = pagerModifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        flingBehavior = flingBehavior,
        userScrollEnabled = enabled,
    ) { page ->
        EmojiPagerItem(
            page = page,
            emojis = emojis,
            pagerState = pagerState,
            style = style,
            minScale = minScale,
            scope = scope,
            enabled = enabled,
            colorState = colorState,
        )
    }
}
