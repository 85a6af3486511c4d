/*
 * A composable callable whose kind chooses its output. Kind 0 emits a header row and yields Unit.
 * Every other kind yields a Modifier that draws with the given color. Because of this, the return
 * type is Any and callers must cast the result for the modifier kinds.
 */
package app.home3

import Yd.ColorDrawCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.products.DrawDefaults
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

class StyledLambda(
    private val kind: Int,
    private val color: Color,
) {
    /**
     * The default kind 3 falls into the else branch, which draws behind the content.
     */
    constructor(color: Color) : this(3, color)

    // Kind 0 emits the header row; the other kinds return a drawing modifier.
    @Composable
    operator fun invoke(): Any = when (kind) {
        0 -> Row(Modifier.padding(start = 20.dp)) {
            Column(Modifier.weight(1f)) {
                Spacer(Modifier.height(20.dp))
                // The background is the subtle surface of the dark or light scheme, chosen by
                // isDarkTheme. The given color becomes the content color.
                Surface(
                    shape = RoundedCornerShape(6),
                    color = (if (isDarkTheme()) EvvolioColors.darkScheme else EvvolioColors.lightScheme).surface.subtle,
                    contentColor = color,
                    content = HomeComposableSingletons.surfaceContent,
                )
                // This weighted spacer pushes the title toward the bottom of the column, under the
                // badge.
                Spacer(Modifier.weight(1f))
                SectionTitle(
                    title = stringResource(2131952095),
                    subtitle = stringResource(2131952094),
                )
                Spacer(Modifier.height(20.dp))
            }
            // The image fills the row's height at the end edge. Its null description leaves it out
            // of accessibility.
            Image(
                painter = painterResource(2131231095),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.FillHeight,
            )
        }
        1 -> {
            // Kinds 1 and 2 differ only in the integer passed to ColorDrawCallback. Both draw
            // together with the content, not behind it.
            val onDraw = remember(color) { ColorDrawCallback(0, color) }
            Modifier.drawWithContent(onDraw)
        }
        2 -> {
            val onDraw = remember(color) { ColorDrawCallback(5, color) }
            Modifier.drawWithContent(onDraw)
        }
        else -> {
            // The callback is keyed on the color and on the DrawDefaults object.
            val onDraw = remember(color, DrawDefaults) { ColorDrawCallback(color) }
            Modifier.drawBehind(onDraw)
        }
    }
}
