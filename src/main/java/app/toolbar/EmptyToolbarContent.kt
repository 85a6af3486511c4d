package app.toolbar

import G0.q_2
import androidx.compose.foundation.layout.RowScope

// No-op composable content; only skips when the composer allows it.
object EmptyToolbarContent : Function3<RowScope, G0.m, Int, Any?> {
    override fun invoke(scope: RowScope, composer: G0.m, intValue: Int): Any? {
        // This is true only when bit 0x10 is set and bit 0x1 is clear. Only then may the body be
        // skipped.
        if ((intValue and 0x11) == 16) {
            val m = composer as q_2
            if (m.y()) {
                m.L()
            }
        }
        return Unit
    }
}
