/*
 * Holds a card form's state, enabled flag, click handler, slot lambdas and callbacks so that
 * invoke can hand all of them unchanged, with the current Composer, to a single composable call.
 */
package app.paymentcard.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.payment.PaymentCardFormData

// Restarts the composable with the captured arguments on recomposition.
class CardContent(private val state: PaymentCardFormData, private val enabled: Boolean, private val onClick: () -> Unit, private val leading: (Composer, Int) -> Unit, private val trailing: (Composer, Int) -> Unit, private val header: () -> Unit, private val footer: () -> Unit, private val action: () -> Unit, changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored and the changed constructor argument is not stored, so
        // each restart passes updateChangedFlags(1).
        kotlin.jvm.internal.l.g(state, enabled, onClick, leading, trailing, header, footer, action, composer, updateChangedFlags(1))
    }
}
