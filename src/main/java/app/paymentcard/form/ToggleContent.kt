/*
 * Captures width, height, enabled, selected and a label callback so that a toggle composable can
 * be called again.
 */
package app.paymentcard.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the composable with the captured arguments on recomposition.
class ToggleContent(private val width: Int, private val height: Int, private val enabled: Boolean, private val label: () -> Unit, private val selected: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed value is combined with 1 and the incoming flags are ignored.
        kotlin.jvm.internal.l.i(width, height, enabled, label, selected, composer, updateChangedFlags(changed | 1))
    }
}
