/*
 * Runs one of two content forms selected by mode. Mode 0 combines the incoming PaddingValues with
 * state, taken as WindowInsets, through paddingWithInsets and passes the result to content. Any
 * other mode invokes content and then registers a DisposableEffect whose effect is a remembered
 * EffectLambda built from state as an ExpandableState.
 */
package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.ComposableLambda
import app.composables.ExpandableState
import app.effects.EffectLambda
import app.ui.common2.SharedUtils
class StripeContentLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val state: Any?,
    @JvmField val mode: Int,
) :
    Function3<Any, Composer, Int, Unit> {
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (mode) {
            0 -> {
                val padding = p1 as PaddingValues
                var p3 = p3
                val composer = p2
                if ((p3 and 6) == 0) p3 = p3 or if ((composer as Composer).changed(padding)) 4 else 2
                if ((p3 and 19) != 18 || !(composer as Composer).skipping) {
                    // The change bits set above are shifted three places and masked with 112, so
                    // p3 = 4 becomes 32 and p3 = 2 becomes 16.
                    val paddingValues = SharedUtils.paddingWithInsets(
                        state as WindowInsets,
                        padding,
                        composer,
                        p3 shl 3 and 112,
                    )
                    content.invoke(paddingValues, composer, 0)
                } else (composer as Composer).skipToGroupEnd()
                return
            }

            else -> {
                // content runs before the effect is set up, with only the composer and 0 as its
                // arguments.
                content.invoke(p2, 0)
                val composer = p2 as Composer
                composer.startReplaceGroup(5004770)
                val expandableState = state as ExpandableState
                val changed = composer.changed(expandableState)
                var remembered = composer.rememberedValue()
                // EffectLambda is rebuilt when g reports a new ExpandableState or nothing has been
                // stored yet (Composer.Empty). Otherwise the stored one is reused.
                if (changed || remembered === Composer.Empty) {
                    remembered = EffectLambda(expandableState, 18)
                    composer.updateRememberedValue(remembered)
                }
                val effect = remembered as Function1<*, *>
                composer.endReplaceGroup()
                // Because the key is Unit, the effect captured when this first enters composition
                // stays in place, and a later EffectLambda stored for a new ExpandableState does
                // not restart it.
                DisposableEffect(Unit, effect, composer)
                return
            }
        }
    }
}
