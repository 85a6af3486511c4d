package app.toolbar

import androidx.compose.runtime.Composer
import fh.B_2
import i0.F0_2
import vh.n_2

// No-op composable content; only skips when the composer allows it.
object EmptyToolbarContent : n_2<F0_2, Composer, Int, Any?> {
    override fun invoke(scope: F0_2, composer: Composer, intValue: Int): Any? {
        // This is true only when bit 0x10 is set and bit 0x1 is clear. Only then may the body be
        // skipped.
        if ((intValue and 0x11) == 16) {
            val m = composer as Composer
            if (m.skipping) {
                m.skipToGroupEnd()
            }
        }
        return B_2.a
    }
}
