/*
 * Renders one lazy list item per index: the buying option at that index as a BuyingOptionRow with
 * the shared click handler, selected id and enabled flag, followed by a separator unless the index
 * is the last one of allOptions.
 */
package app.ui.util

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.belromex.BuyingOptionDetails
import app.ui.components.separator
import kotlin.jvm.internal.Lambda

/** Item content for the buying options list: the option row, followed by a separator except after the last item. */
class ScoreItemsLazyContent(
    private val options: List<BuyingOptionDetails>,
    private val onClick: (Any?) -> Unit,
    private val selectedProductId: String?,
    private val enabled: Boolean,
    private val allOptions: List<*>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only with scope unchanged (2), index unchanged (16) and bit 7 set: changed 128
        // gives 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val buyingOptionDetails = options[index]
            composer.startReplaceGroup(1133296469)
            BuyingOptionRow(buyingOptionDetails, onClick, null, selectedProductId, enabled, composer, 0)
            composer.startReplaceGroup(-517624496)
            // With three entries in allOptions, lastIndex is 2, so separators follow items 0 and
            // 1.
            if (index < allOptions.lastIndex) {
                separator(null, 0L, false, composer, 0, 7)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
    }
}
