package app.form

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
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
    val content: ComposableLambda,
    val scope: FocusManager,
    val model: PromoPresentableState,
    val onDismiss: () -> Unit,
    val session: ExpandableState,
    val visibility: m0_2,
    val enabledState: MutableState,
    val onChange: Function1<Any?, Any?>,
    val onLogin: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as v0_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the caller left the paddingValues bits unset, they are derived here: 4 if
        // paddingValues changed, 2 if unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        // For example, 18 can skip, while 20 masks to 16 and recomposes.
        if ((changed and 19) != 18 || !(composer as Composer).skipping) {
            // content receives only the paddingValues bits of the mask.
            content(paddingValues, composer, changed and 14)
            val screenInfoLayout = Q0_2.a(d_2.g(Modifier, paddingValues), paddingValues)
                .then(e_2.c)
            val isEnabled = enabledState.value as Boolean
            val composerImpl = composer as Composer
            // Each R/q pair brackets one remembered slot. The key numbers must stay stable across
            // recompositions, or the stored value is recreated.
            composerImpl.startReplaceGroup(-1224400529)
            val invalid = composerImpl.changedInstance(scope) or composerImpl.changed(model) or composerImpl.changed(onDismiss)
            var refreshAction = composerImpl.rememberedValue()
            val emptyMarker = Composer.Empty
            // The overlay action is remembered until its inputs change.
            if (invalid || refreshAction === emptyMarker) {
                refreshAction = RefreshAction(
                    scope, model, onDismiss, enabledState
                )
                composerImpl.updateRememberedValue(refreshAction)
            }
            composerImpl.endReplaceGroup()
            // isEnabled was read once above, so clickability reflects the value at this
            // composition.
            t_2.a(AnimationUtils.clickableIf(screenInfoLayout, isEnabled, refreshAction as () -> Unit, composerImpl, 0, 0), composerImpl, 0)
            // The overlay shows only while enabledState is true and the session is expanded.
            val shouldShowShimmer = (enabledState.value as Boolean) && session.isExpanded()
            composerImpl.startReplaceGroup(1849434622)
            var enterOffset = composerImpl.rememberedValue()
            // These offsets depend on nothing, so they are created once and kept for the life of
            // this composition.
            if (enterOffset === emptyMarker) {
                enterOffset = AppFunctionSwitch(6)
                composerImpl.updateRememberedValue(enterOffset)
            }
            composerImpl.endReplaceGroup()
            val enterTransition = androidx.compose.animation.b_2.m(visibility, enterOffset as (Int) -> Int)
            composerImpl.startReplaceGroup(1849434622)
            var exitOffset = composerImpl.rememberedValue()
            if (exitOffset === emptyMarker) {
                exitOffset = AppFunctionSwitch(7)
                composerImpl.updateRememberedValue(exitOffset)
            }
            composerImpl.endReplaceGroup()
            val exitTransition = androidx.compose.animation.b_2.o(visibility, exitOffset as (Int) -> Int)
            AnimationUtils.animatedVisibility(
                shouldShowShimmer,
                Q0_2.a(d_2.g(Modifier, paddingValues), paddingValues),
                enterTransition,
                exitTransition,
                null,
                rememberComposableLambda(-1342018906, true, ScreenContent(model, onChange, scope, onDismiss, onLogin, enabledState, 3), composerImpl, 54),
                composerImpl,
                196608,
                0x10
            )
            return Unit
        }
        (composer as Composer).skipToGroupEnd()
        return Unit
    }
}
