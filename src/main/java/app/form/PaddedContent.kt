/*
 * Composes padded content, then a layer passed to AnimationUtils.clickableIf, then an animated
 * overlay, as the body of a lambda that receives padding values, a composer and changed flags. The
 * click action is a RefreshAction held by the composer and rebuilt when scope, model or onDismiss
 * is reported as changed. The overlay shows ScreenContent while enabledState is true and session
 * is expanded, using transitions built from visibility and two AppFunctionSwitch values created
 * once.
 */
package app.form

import G0.Composer
import G0.ComposerImpl
import G0.f0_2
import O0.b_2
import O0.c_2
import S0.p_2
import X0.i_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.auth.AppFunctionSwitch
import app.composables.ExpandableState
import app.promo.PromoPresentableState
import app.screens.ScreenContent
import app.ui.compose.AnimationUtils
import c0.m0_2
import i0.Q0_2
import i0.t_2
import i0.v0_2

class PaddedContent(
    val content: b_2,
    val scope: i_2,
    val model: PromoPresentableState,
    val onDismiss: () -> Unit,
    val session: ExpandableState,
    val visibility: m0_2,
    val enabledState: f0_2,
    val onChange: Function1<Any?, Any?>,
    val onLogin: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as v0_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the bits in 6 are unset they are filled from g(paddingValues): 4 if it returns
        // true, 2 if not, so changed 0 with a true result becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).g(paddingValues)) 4 else 2)
        }
        // The body runs unless (changed and 19) equals 18 and y() returns true; only then is L()
        // called instead. Changed 4 gives 0 here, so the body runs.
        if ((changed and 19) != 18 || !(composer as ComposerImpl).y()) {
            // content receives only the bits in 14 of changed.
            content(paddingValues, composer, changed and 14)
            val screenInfoLayout = Q0_2.a(d_2.g(p_2.a, paddingValues), paddingValues)
                .then(e_2.c)
            val isEnabled = enabledState.value as Boolean
            val composerImpl = composer as ComposerImpl
            composerImpl.R(-1224400529)
            // The or operator evaluates all three checks on every pass instead of stopping at the
            // first true one.
            val invalid = composerImpl.i(scope) or composerImpl.g(model) or composerImpl.g(onDismiss)
            var refreshAction = composerImpl.H()
            val emptyMarker = G0.l.a
            // The overlay action is remembered until its inputs change.
            if (invalid || refreshAction === emptyMarker) {
                refreshAction = RefreshAction(
                    scope, model, onDismiss, enabledState
                )
                composerImpl.b0(refreshAction)
            }
            composerImpl.q(false)
            t_2.a(AnimationUtils.clickableIf(screenInfoLayout, isEnabled, refreshAction as () -> Unit, composerImpl, 0, 0), composerImpl, 0)
            // enabledState is read a second time here, and the overlay needs both it and
            // session.isExpanded() to be true.
            val shouldShowShimmer = (enabledState.value as Boolean) && session.isExpanded()
            composerImpl.R(1849434622)
            var enterOffset = composerImpl.H()
            // Unlike refreshAction, no inputs are checked here, so the offset is replaced only
            // when the marker comes back.
            if (enterOffset === emptyMarker) {
                enterOffset = AppFunctionSwitch(6)
                composerImpl.b0(enterOffset)
            }
            composerImpl.q(false)
            val enterTransition = androidx.compose.animation.b_2.m(visibility, enterOffset as (Int) -> Int)
            composerImpl.R(1849434622)
            var exitOffset = composerImpl.H()
            if (exitOffset === emptyMarker) {
                exitOffset = AppFunctionSwitch(7)
                composerImpl.b0(exitOffset)
            }
            composerImpl.q(false)
            val exitTransition = androidx.compose.animation.b_2.o(visibility, exitOffset as (Int) -> Int)
            AnimationUtils.animatedVisibility(
                shouldShowShimmer,
                Q0_2.a(d_2.g(p_2.a, paddingValues), paddingValues),
                enterTransition,
                exitTransition,
                null,
                c_2.b(-1342018906, ScreenContent(model, onChange, scope, onDismiss, onLogin, enabledState, 3), composerImpl),
                composerImpl,
                196608,
                0x10
            )
            return Unit
        }
        (composer as ComposerImpl).L()
        return Unit
    }
}
