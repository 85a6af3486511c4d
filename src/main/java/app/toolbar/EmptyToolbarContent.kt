package app.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

// No-op composable content; only skips when the composer allows it.
object EmptyToolbarContent : Function3<RowScope, Composer, Int, Any?> {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int): Any? {
        // This is true only when bit 0x10 is set and bit 0x1 is clear. Only then may the body be
        // skipped.
        if ((intValue and 0x11) == 16) {
            val m = composer as Composer
            if (m.skipping) {
                m.skipToGroupEnd()
            }
        }
        return Unit
    }
}
