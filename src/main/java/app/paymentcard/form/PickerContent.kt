/*
 * Stores a form field state, counts, title, modifier, composable lambda, flags and visual
 * transformation, so that invoke can replay them with the current Composer into a single
 * composable call.
 */
package app.paymentcard.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.forms.FormFieldState

// Restarts the composable with the captured arguments on recomposition.
class PickerContent(
    private val sizing: FormFieldState,
    private val count: Int,
    private val title: String,
    private val style: Modifier,
    private val colors: ComposableLambda,
    private val enabled: Boolean,
    private val maxCount: Int,
    private val multiple: Boolean,
    private val layout: VisualTransformation,
    private val flags: Int,
    private val extras: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // flags or 1 keeps the stored changed bits and adds the lowest bit, and extras passes
        // through unchanged. The changed value that invoke receives is never used.
        kotlin.jvm.internal.l.f(sizing, count, title, style, colors, enabled, maxCount, multiple, layout, composer, updateChangedFlags(flags or 1), extras)
    }
}
