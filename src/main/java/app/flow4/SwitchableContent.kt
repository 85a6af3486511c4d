/*
 * Draws a small tinted marker whose kind picks the shape: 0 draws the section icon through the
 * scope, and any other value draws a 9.4 dp circle.
 */
package app.flow4

import app.section.WeightedAlignScope as SectionIconScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class SwitchableContent(
    private val kind: Int,
    private val tint: Long,
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any, ) {
        when (kind) {
            0 -> {
                // The cast throws a ClassCastException if kind is 0 but the scope is another type.
                with(scope as SectionIconScope) { sectionIcon(tint = Color(tint)) }
            }
            else -> Canvas(modifier = Modifier.size(9.4.dp)) { drawCircle(Color(tint)) }
        }
    }
}
