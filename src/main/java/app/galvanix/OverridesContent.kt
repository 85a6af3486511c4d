/*
 * Draws the overrides toggle as one of two composable blocks picked by kind. Kind 1 emits a list
 * row titled "Overrides enabled" followed by a divider, and it builds the row's trailing slot from
 * a new kind-0 instance holding the same state and onClick. Kind 0 emits the switch for
 * state.enabled. Because the row and the switch receive the same onClick, tapping either one calls
 * it. Which block an instance draws depends only on the order of the constructor arguments.
 */
package app.galvanix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.callbacks.CallbackLambda
import app.components.Components
import app.overrides.OverridesState
import app.rows.Rows
import app.switches.Switches

// Kind 0 is the switch inside the row, kind 1 is the row itself.
class OverridesContent : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val state: OverridesState
    val onClick: () -> Unit

    /**
     * Argument order alone chooses kind: (state, onClick) gives kind 0, the switch; the swapped
     * order below gives kind 1, the row.
     */
    constructor(state: OverridesState, onClick: () -> Unit) {
        kind = 0
        this.state = state
        this.onClick = onClick
    }

    constructor(onClick: () -> Unit, state: OverridesState) {
        kind = 1
        this.onClick = onClick
        this.state = state
    }

    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                // The body is replaced by skipToGroupEnd only when the masked flags equal 16 and
                // the composer is skipping; any other flag value, or a composer that is not
                // skipping, draws the switch.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val enabled = state.enabled
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val onToggle = onClick
                    // The callback is cached in the composer. It is rebuilt only when onToggle
                    // changed or the slot still holds Composer.Empty, so each recomposition keeps the same
                    // lambda.
                    val callbackChanged = composerImpl.changed(onToggle)
                    var callback = composerImpl.rememberedValue()
                    if (callbackChanged || callback === Composer.Empty) {
                        callback = CallbackLambda(onToggle, 5)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val onCheckedChange = callback as (Any?) -> Any?
                    composerImpl.endReplaceGroup()
                    Switches.toggle(enabled, onCheckedChange, null, false, composerImpl, 0, 12)
                }
            }
            else -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onToggle = onClick
                    // The (state, onToggle) constructor makes this trailing content kind 0, so the
                    // row's trailing slot holds the switch.
                    val trailing = rememberComposableLambda(-1729653117, true, OverridesContent(state, onToggle), composer, 54)
                    Rows.listRow(
                        "Overrides enabled",
                        onToggle,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        false,
                        0L,
                        null,
                        trailing,
                        false,
                        composer,
                        6,
                        6,
                        3068
                    )
                    // The divider sits in the branch that is not skipped, so it is drawn after the
                    // row each time the row is drawn.
                    Components.divider(null, 0L, false, composer, 0, 7)
                }
            }
        }
        return Unit
    }
}
