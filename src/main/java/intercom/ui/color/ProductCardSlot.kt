/*
 * Draws one IconTextRow inside a column from a stored count, label, expanded flag, colour value
 * and card style, and skips its group when Compose allows; the status colour comes from
 * getStatusColor for style.
 */
package intercom.ui.color

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import cardstyle.CardStyle
import productrow.IconTextRow
import productrow.getStatusColor

class ProductCardSlot(
    val count: Int?,
    val label: String,
    val expanded: Boolean,
    val colorValue: Long,
    val style: CardStyle
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, content: Composer, i: Int) {
        // Skip when Compose reports that nothing changed.
        if ((i and 0x11) == 16 && content.skipping) {
            content.skipToGroupEnd()
        } else {
            // getStatusColor runs only on the drawing path, so a skipped call does not read the
            // style.
            val statusColor = getStatusColor(style, content)
            IconTextRow(
                count,
                label,
                expanded,
                colorValue,
                statusColor,
                content,
                0
            )
        }
    }
}
