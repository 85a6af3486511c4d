/*
 * Holds ready-made composable lambdas that callers pass as slot content. One is a full-size
 * loading placeholder for a column; the others are row-item variants that run inside a
 * WeightedAlignScope, which supplies align and sectionIcon through the receiver.
 */
package app.section

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.util2.LoadingPlaceholder

object SectionLambda {
    val OutlinedCardContent: @Composable ColumnScope.() -> Unit = {
        LoadingPlaceholder(Modifier.fillMaxSize())
    }

    /**
     * Draws a 16 dp leading icon centred vertically, then a 4 dp gap, then the default
     * sectionIcon. Color.Unspecified leaves the painter's own colours untinted.
     */
    val SectionItemWithIcon: @Composable WeightedAlignScope.() -> Unit = {
        Icon(
            painterResource(2131231249),
            null,
            Modifier.align(Alignment.CenterVertically).size(16.dp),
            Color.Unspecified,
        )
        Spacer(Modifier.size(4.dp))
        sectionIcon()
    }

    /**
     * Draws only the 16 dp leading icon, with no trailing sectionIcon.
     */
    val SectionItemWithText: @Composable WeightedAlignScope.() -> Unit = {
        Icon(
            painterResource(2131231249),
            null,
            Modifier.align(Alignment.CenterVertically).size(16.dp),
            Color.Unspecified,
        )
    }

    /**
     * Gives the same output as SectionItemDefault: just the default sectionIcon.
     */
    val SectionItemBox: @Composable WeightedAlignScope.() -> Unit = {
        sectionIcon()
    }

    val SectionItemDefault: @Composable WeightedAlignScope.() -> Unit = {
        sectionIcon()
    }
}
