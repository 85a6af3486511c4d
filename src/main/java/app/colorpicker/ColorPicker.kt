/*
 * Draws a horizontally scrolling row of circular color swatches with one highlighted index.
 * ColorRow lays out ColorSwatch circles in a LazyRow. A tap only reports the index through
 * onSelect, so the highlight moves only once the caller passes that index back as selectedIndex.
 * The enabled flag turns off both tapping and scrolling.
 */
package app.colorpicker

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import modifiers.scrollIndicator
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme

/**
 * Circular clickable surface with no content, so the fill and border carry all of its visuals.
 */
@Composable
private fun ColorSwatch(color: Color, onClick: () -> Unit, modifier: Modifier, border: BorderStroke, enabled: Boolean) =
    Surface(
        onClick = onClick, modifier = modifier, enabled = enabled, shape = CircleShape, color = color, border = border,
    ) {
    }

/**
 * Swatch diameter and the gap between swatches, both in dp.
 */
private val itemSize = 48F
private val itemSpacing = 8F

/**
 * With selectedIndex 5 the list opens at index 2, and with 1 it opens at 0, because maxOf keeps
 * the start index from going negative.
 */
@Composable
internal fun ColorRow(
    colors: List<Color>,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    enabled: Boolean,
    contentPadding: PaddingValues,
) {
    // Start scrolled so that a few colors before the selected one stay visible
    val state = rememberLazyListState(initialFirstVisibleItemIndex = maxOf(0, selectedIndex - 3))
    // The subtle decoration color of the current theme's palette tints the scroll indicator.
    val color = when (isDarkTheme()) {
        true -> AppColors.dark
        else -> AppColors.light
    }.decorationSubtle
    LazyRow(
        modifier.fillMaxWidth().scrollIndicator(Orientation.Horizontal, state, color),
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp, Alignment.CenterHorizontally),
        userScrollEnabled = enabled,
    ) {
        // Each item animates its own border toward the selected or unselected style, so a change
        // of selection fades the old outline out as the new one fades in.
        itemsIndexed(colors) { index, itemColor ->
            val borderWidth by animateDpAsState(
                if (index == selectedIndex) 2.dp else 0.dp,
                label = "borderWidth$index",
            )
            val borderColor by animateColorAsState(
                if (index == selectedIndex) {
                    when (isDarkTheme()) {
                        true -> AppColors.dark
                        else -> AppColors.light
                    }.main
                } else {
                    // Unselected swatches get a transparent border, whose width also animates down
                    // to zero.
                    Color.Transparent
                },
                label = "borderColor$index",
            )
            ColorSwatch(
                color = itemColor,
                onClick = { onSelect(index) },
                modifier = Modifier.size(itemSize.dp),
                border = BorderStroke(borderWidth, borderColor),
                enabled = enabled
            )
        }
    }
}
