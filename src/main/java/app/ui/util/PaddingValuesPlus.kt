package app.ui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/**
 * Both paddings added side by side. The sums are taken when the padding is read, so paddings
 * that change (such as window insets) are followed.
 */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    val first = this
    return object : PaddingValues {
        override fun calculateTopPadding() = first.calculateTopPadding() + other.calculateTopPadding()

        override fun calculateBottomPadding() = first.calculateBottomPadding() + other.calculateBottomPadding()

        override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
            first.calculateLeftPadding(layoutDirection) + other.calculateLeftPadding(layoutDirection)

        override fun calculateRightPadding(layoutDirection: LayoutDirection) =
            first.calculateRightPadding(layoutDirection) + other.calculateRightPadding(layoutDirection)
    }
}
