/*
 * Supplies the per-index content for a lazy list in one of two modes, chosen by which constructor
 * runs. The form taking the callback second draws SearchItems with RadioChoiceText and dividers.
 * The form taking it last draws RadioOptions with ListRadioButton. Each mode reads the element at
 * the index from items and remembers a click lambda bound to it. It uses fullList only to
 * recognise the last row.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import choices.RadioChoices

import com.evvolio.android.data.model.SearchItem

import options.RadioOption

import radio.RadioButtons

import widgets.CommonWidgets

/**
 * Item content for lazy lists of [SearchItem]s (variant 0) or [RadioOption]s (variant 1).
 */
class SearchItemsContent : (a_2, Int, Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 1 when onItemClick comes last, 0 when it comes second.
     */
    val variant: Int
    val items: List<*>
    /**
     * Only its lastIndex is read, for the divider in variant 0 and for isNotLast in variant 1.
     */
    val fullList: List<*>
    val onItemClick: (Any?) -> Unit

    constructor(items: List<*>, fullList: List<*>, onItemClick: (Any?) -> Unit) {
        variant = 1
        this.items = items
        this.fullList = fullList
        this.onItemClick = onItemClick
    }

    constructor(items: List<*>, onItemClick: (Any?) -> Unit, fullList: List<*>) {
        variant = 0
        this.items = items
        this.onItemClick = onItemClick
        this.fullList = fullList
    }

    override fun invoke(scope: a_2, index: Int, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val composerImpl = composer as Composer
                var dirty = changed
                // When the caller left the scope's state undetermined, the composer is asked and
                // 0x4 (changed) or 0x2 (same) is recorded. The index gets the same treatment with
                // 0x20 or 0x10.
                if ((changed and 0x6) == 0) {
                    dirty = dirty or if (composerImpl.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or
                            if (composerImpl.changed(index)) 0x20 else 0x10
                }
                // Skipping needs dirty masked with 0x93 to equal 0x92. A dirty of 0x92 can skip,
                // while 0x93 or 0x12 always draws the row.
                if ((dirty and 0x93) == 0x92 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Throws if the index is outside items or the element there is not a
                    // SearchItem.
                    val item = items[index] as SearchItem
                    composerImpl.startReplaceGroup(-164499730)
                    composerImpl.startReplaceGroup(-1633490746)
                    // The lambda is rebuilt only when the handler or the item changed, or when
                    // nothing is remembered yet. An unchanged row therefore keeps the same lambda
                    // instance across recompositions.
                    val inputsChanged = composerImpl.changed(onItemClick) or composerImpl.changed(item)
                    var cached = composerImpl.rememberedValue()
                    if (inputsChanged || cached === Composer.Empty) {
                        cached = { onItemClick(item) }
                        composerImpl.updateRememberedValue(cached)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cached as () -> Unit
                    composerImpl.endReplaceGroup()
                    RadioChoices.RadioChoiceText(item, onClick, null, composerImpl, 0)
                    // Divider between items, not after the last one
                    composerImpl.startReplaceGroup(-5301111)
                    // With 3 rows lastIndex is 2, so dividers follow rows 0 and 1 only; an empty
                    // fullList has lastIndex -1.
                    if (index < fullList.lastIndex) {
                        CommonWidgets.Divider(null, 0L, false, composerImpl, 0, 7)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
            }
            else -> {
                val composerImpl = composer as Composer
                var dirty = changed
                if ((changed and 0x6) == 0) {
                    dirty = dirty or if (composerImpl.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or
                            if (composerImpl.changed(index)) 0x20 else 0x10
                }
                if ((dirty and 0x93) == 0x92 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Throws unless the element at index is a RadioOption.
                    val item = items[index] as RadioOption
                    composerImpl.startReplaceGroup(-584082483)
                    // This flag is false only for the row at fullList.lastIndex and is passed to
                    // ListRadioButton.
                    val isNotLast = index != fullList.lastIndex
                    val itemModifier = a_2.a(scope, Modifier)
                    composerImpl.startReplaceGroup(-1633490746)
                    // This uses the same remember pattern as the other variant, keyed on the
                    // handler and the option.
                    val inputsChanged = composerImpl.changed(onItemClick) or composerImpl.changed(item)
                    var cached = composerImpl.rememberedValue()
                    if (inputsChanged || cached === Composer.Empty) {
                        cached = { onItemClick(item) }
                        composerImpl.updateRememberedValue(cached)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cached as () -> Unit
                    composerImpl.endReplaceGroup()
                    RadioButtons.ListRadioButton(
                        item,
                        false,
                        onClick,
                        null,
                        itemModifier,
                        isNotLast,
                        composerImpl,
                        3120,
                        0
                    )
                    composerImpl.endReplaceGroup()
                }
            }
        }
    }
}
