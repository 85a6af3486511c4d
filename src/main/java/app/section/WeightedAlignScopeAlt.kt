/*
 * Repeats WeightedAlignScope's RowScope delegation and its align and weight overrides. Its
 * sectionIcon differs: the caller must pass the icon resource, the tint defaults to the ambient
 * content colour, and no vertical alignment is added, so the icon follows the row's own vertical
 * alignment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.section

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class WeightedAlignScopeAlt : RowScope by RowScopeInstance {
    override fun Modifier.align(alignment: Alignment.Vertical): Modifier {
        return this then VerticalAlignElement(alignment)
    }

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        // Same rule as the other scope: the weight must be above zero, and infinity is capped at
        // Float.MAX_VALUE.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        val placeableWeight = LayoutWeightElement(weight = weight.coerceAtMost(Float.MAX_VALUE), fill = fill)
        return this.then(placeableWeight)
    }

    @Composable
    fun sectionIcon(
        icon: Int,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
        size: Dp = 24.dp,
    ) {
        // The caller's modifier comes before size, so a size the caller already sets bounds the
        // one applied here.
        Icon(painterResource(icon), null, modifier.size(size), tint)
    }
}
