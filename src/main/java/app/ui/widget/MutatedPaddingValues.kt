/*
 * Wraps another PaddingValues and passes each side's value through its own Dp transform, reading
 * the wrapped padding on every call. Start and end are logical sides, so they map to left or right
 * by layout direction.
 */
package app.ui.widget

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.unit.LayoutDirection

data class MutatedPaddingValues(
    val original: PaddingValues,
    val start: Function1<Dp, Dp>,
    val top: Function1<Dp, Dp>,
    val end: Function1<Dp, Dp>,
    val bottom: Function1<Dp, Dp>,
) : PaddingValues {

    override fun calculateTopPadding(): Dp =
        top(original.calculateTopPadding())

    override fun calculateBottomPadding(): Dp =
        bottom(original.calculateBottomPadding())

    /**
     * In Rtl the physical left edge is the logical end, so end transforms it. For example, with
     * end = { it * 2 }, 8.dp becomes 16.dp.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        when (layoutDirection) {
            LayoutDirection.Ltr -> start
            LayoutDirection.Rtl -> end
        }(original.calculateLeftPadding(layoutDirection))

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        when (layoutDirection) {
            LayoutDirection.Ltr -> end
            LayoutDirection.Rtl -> start
        }(original.calculateRightPadding(layoutDirection))
}
