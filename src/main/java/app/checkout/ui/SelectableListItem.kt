/*
 * Draws one AnswerItem per lazy-list index as a SelectablePill. The pill's text and enabled state
 * come from the item, and its colors depend on whether the item is selected. The selectable flag
 * is shared by every row. A click calls onClick with that row's item through a lambda remembered
 * per handler and item.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer

import answers.AnswerItem

import app.ui.util2.PillDefaults
import app.ui.util2.UiUtils

/**
 * Item content for a lazy list of [AnswerItem]s, each drawn as a selectable pill.
 */
class SelectableListItem(
    val items: List<AnswerItem>,
    val selectable: Boolean,
    val onClick: (item: AnswerItem) -> Unit
) : (a_2, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: a_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        var dirty = changed
        // This uses the same dirty-flag scheme as the other item contents: 0x4 or 0x2 for the
        // scope and 0x20 or 0x10 for the index, set only when the caller left them undetermined.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composerImpl.changed(scope)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or
                    if (composerImpl.changed(index)) 0x20 else 0x10
        }
        // The row is skipped only when dirty masked with 0x93 equals 0x92 and the composer allows
        // it.
        if ((dirty and 0x93) == 0x92 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Throws for an index outside items.
            val item = items[index]
            composerImpl.startReplaceGroup(-685293035)
            val text = item.text
            val typography = PillDefaults.typography(composerImpl)
            // Each color branch has its own replace group, so an item switching between selected
            // and not selected swaps groups instead of reusing the other branch's slots.
            val colors = if (item.selected) {
                composerImpl.startReplaceGroup(-684976898)
                val selectedColors = PillDefaults.selectedColors(composerImpl)
                composerImpl.endReplaceGroup()
                selectedColors
            } else {
                composerImpl.startReplaceGroup(-684893725)
                val defaultColors = PillDefaults.colors(composerImpl)
                composerImpl.endReplaceGroup()
                defaultColors
            }
            // Remembers the click callback for the current handler and item
            composerImpl.startReplaceGroup(-1633490746)
            val inputsChanged = composerImpl.changed(onClick) or composerImpl.changed(item)
            var cached = composerImpl.rememberedValue()
            // The click lambda is rebuilt only when onClick or the item changed, or on first
            // composition while the slot holds Composer.Empty.
            if (inputsChanged || cached === Composer.Empty) {
                cached = { onClick(item) }
                composerImpl.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemClick = cached as () -> Unit
            composerImpl.endReplaceGroup()
            UiUtils.SelectablePill(
                text,
                onItemClick,
                null,
                selectable,
                item.enabled,
                typography,
                colors,
                composer,
                0,
                4
            )
            // Closes the group opened before the item's text was read.
            composerImpl.endReplaceGroup()
        }
    }
}
