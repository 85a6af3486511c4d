package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

object ScreenHelpers {

    /** One row of a details list: the label at the start and its value at the end. */
    @JvmStatic
    @Composable
    fun labeledValue(label: String, value: String) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(label, modifier = Modifier.weight(1f))
            Text(value, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * One dot per page of [pagerState], [spacing] apart: the current page's dot in [activeColor],
     * the others in [inactiveColor], each [indicatorSize] wide and cut to [shape]. [dot] is drawn
     * inside every dot and is told whether its page is the current one; its result is not used
     * (typed Any? so that Java restart lambdas can hand a ComposableLambda back in).
     */
    @JvmStatic
    @JvmName("PagerIndicator")
    @Composable
    fun PagerIndicator(
        pagerState: PagerState,
        modifier: Modifier = Modifier,
        activeColor: Color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationStrong,
        inactiveColor: Color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationSubtle,
        indicatorSize: Dp = 8.dp,
        dot: @Composable (selected: Boolean) -> Any? = {},
        shape: RoundedCornerShape = CircleShape,
        spacing: Dp = 8.dp,
    ) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
            repeat(pagerState.pageCount) { page ->
                val selected = page == pagerState.currentPage
                Box(Modifier.size(indicatorSize).clip(shape).background(if (selected) activeColor else inactiveColor)) {
                    dot(selected)
                }
            }
        }
    }
}
