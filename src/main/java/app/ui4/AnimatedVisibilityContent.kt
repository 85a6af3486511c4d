package app.ui4

import G0.m
import H4.s_2
import b0.A_2

public object AnimatedVisibilityContent : (A_2, m, Int) -> Unit {
    /**
     * Ignores the scope, so every invocation renders the same content.
     */
    override fun invoke(scope: A_2, composer: m, changed: Int) {
        s_2.h(null, 0L, false, composer, 0, 7)
    }
}
