/*
 * Adds two PaddingValues side by side and recomputes both operands on every call, so changes in
 * either show through. As a data class, two instances are equal when both operands are equal.
 */
package app.ui.widget

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.unit.LayoutDirection

data class PlussedPaddingValues(val a: PaddingValues, val b: PaddingValues) : PaddingValues {

    /**
     * For example, a left padding of 8.dp plus 4.dp gives 12.dp for the same layout direction.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        a.calculateLeftPadding(layoutDirection) + b.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp =
        a.calculateTopPadding() + b.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        a.calculateRightPadding(layoutDirection) + b.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp =
        a.calculateBottomPadding() + b.calculateBottomPadding()
}
