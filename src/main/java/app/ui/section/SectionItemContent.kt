/*
 * Draws a fixed drawable as an icon inside a WeightedAlignScope, as a three-argument composable
 * lambda that gets the scope, the composer and the change flags untyped and casts them back before
 * use.
 */
package app.ui.section

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.section.WeightedAlignScope

object SectionItemContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as WeightedAlignScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // If the caller left the scope bits (mask 6) at zero, the scope is checked here: 4 when
        // composer.changed(scope) reports a change, otherwise 2.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
        // Drawing is skipped only when dirty and 0x13 equals 18 (bit 0 clear, scope bits 2, bit 4
        // set) and the composer is skipping.
        if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The 16-size icon is placed through scope.align with Alignment.CenterVertically, the same value the
            // product row passes as its vertical alignment, and is tinted Color.Unspecified.
            Icon(
                painterResource(2131231249, composer, 0),
                null,
                scope.align(Modifier, Alignment.CenterVertically).size(16.dp),
                Color.Unspecified,
                composer,
                3120,
                0
            )
        }
        return Unit
    }
}
