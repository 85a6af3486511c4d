/*
 * Gives row content a RowScope receiver by delegating to RowScopeInstance, while align and weight
 * are rebuilt from foundation's internal modifier elements that the suppressed visibility checks
 * let this file reference. It also adds sectionIcon, a theme-tinted icon that centres itself
 * vertically, which the SectionLambda items call through their receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.section

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme as isAppInDarkTheme

class WeightedAlignScope : RowScope by RowScopeInstance {
    override fun Modifier.align(alignment: Alignment.Vertical): Modifier {
        return this then VerticalAlignElement(alignment)
    }

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        // Zero, negative and NaN weights fail here with IllegalArgumentException. coerceAtMost
        // then caps an infinite weight at Float.MAX_VALUE, while a weight such as 2f passes
        // through unchanged.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        val placeableWeight =
            LayoutWeightElement(weight = weight.coerceAtMost(Float.MAX_VALUE), fill = fill)
        return this.then(placeableWeight)
    }

    @Composable
    fun sectionIcon(
        modifier: Modifier = Modifier,
        icon: Int = 2131231127,
        tint: Color = if (isAppInDarkTheme()) AppColors.dark.textStrong else AppColors.light.textStrong,
        size: Dp = 24.dp,
    ) {
        Icon(painterResource(icon), null, modifier.align(Alignment.CenterVertically).size(size), tint)
    }
}
