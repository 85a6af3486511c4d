package app.ui.section

import D0.R1_2
import G0.q_2
import H4.s_2
import Z0.z_2
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.section.WeightedAlignScope
import vh.n_2

object SectionItemContent : n_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as WeightedAlignScope
        val composer = composerArg as G0.m
        val changed = (changedArg as Number).toInt()
        // dirty adds 4 or 2 from g(scope) only when neither bit of mask 6 is set in changed.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as q_2).g(scope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as q_2).y()) {
            (composer as q_2).L()
        } else {
            // The 16-size icon is placed through scope.align with S0.b_2.k, the same value the
            // product row passes as its vertical alignment, and is tinted z_2.k.
            R1_2.a(
                s_2.X(2131231249, composer, 0),
                null,
                scope.align(S0.p_2.a, S0.b_2.k).size(16.dp),
                z_2.k,
                composer,
                3120,
                0
            )
        }
        return fh.B_2.a
    }
}
