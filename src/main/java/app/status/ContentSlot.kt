/*
 * Composable slot that renders a ContentScope with ContentView.render, skipping the group when the
 * scope is unchanged and the composer allows skipping.
 */
package app.status

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.toggle.ContentScope
import content.ContentView
import functions.ComposableAction

object ContentSlot : ComposableAction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val data = p1 as ContentScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Record whether the slot data changed since the last composition
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).changed(data)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Only the three low change bits, the ones for data, are passed on to render.
            ContentView.render(data, composer, changed and 0xe)
        }
        return Unit
    }
}
