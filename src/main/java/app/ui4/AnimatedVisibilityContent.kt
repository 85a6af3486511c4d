/*
 * Composable lambda that ignores its scope and changed flags and makes one fixed s_2.h call.
 */
package app.ui4

import H4.s_2
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
public object AnimatedVisibilityContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        s_2.h(null, 0L, false, composer, 0, 7)
    }
}
