package app.ui4

import H4.s_2
import androidx.compose.runtime.Composer
import b0.A_2

public object AnimatedVisibilityContent : (A_2, Composer, Int) -> Unit {
    /**
     * Ignores the scope, so every invocation renders the same content.
     */
    override fun invoke(scope: A_2, composer: Composer, changed: Int) {
        s_2.h(null, 0L, false, composer, 0, 7)
    }
}
