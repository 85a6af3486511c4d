/*
 * Captures every argument of one list-item call so that a restart passes the same title, subtitle,
 * action, modifier, line limits and defaults on again.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier



/**
 * Restart lambda that invokes the list item content again with updated changed flags.
 */
class ListItemContentRecompose(
    val title: String,
    val subtitle: String,
    val onAction: () -> Unit,
    val modifier: Modifier,
    val maxLines: Int,
    val minLines: Int,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // The lowest bit is set on the captured flags before updateChangedFlags, and the flags
        // handed to invoke are never read.
        val updatedChanged = updateChangedFlags(changed or 1)
        kotlin.jvm.internal.l.d(
            title,
            subtitle,
            onAction,
            modifier,
            maxLines,
            minLines,
            composer,
            updatedChanged,
            defaults
        )
    }
}
