package app.ui4

import G0.m
import H4.s_2
import androidx.compose.animation.AnimatedVisibilityScope
public object AnimatedVisibilityContent : (AnimatedVisibilityScope, m, Int) -> Unit {
    /**
     * Ignores the scope, so every invocation renders the same content.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: m, changed: Int) {
        s_2.h(null, 0L, false, composer, 0, 7)
    }
}
