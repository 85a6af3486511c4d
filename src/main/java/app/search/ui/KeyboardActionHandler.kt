/*
 * Keyboard action callback that clears focus through the FocusManager and then calls onDone. Both
 * kind branches do the same two steps.
 */
package app.search.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(
    val focusManager: FocusManager,
    val onDone: () -> Unit,
    val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        when (kind) {
            0 -> {
                // Focus is cleared before onDone runs, so onDone sees the field already unfocused.
                focusManager.clearFocus()
                onDone()
            }
            else -> {
                focusManager.clearFocus()
                onDone()
            }
        }
    }
}
