/*
 * Draws one IconTextRow inside a column from a stored count, label, colour value and card style,
 * always with expanded set to false, and skips its group when Compose allows.
 */
package intercom.ui.color

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import cardstyle.CardStyle
import productrow.IconTextRow
import productrow.getStatusColor

class ProductCardPlainSlot(
    val count: Int?,
    val label: String,
    val colorValue: Long,
    val style: CardStyle
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, content: Composer, flags: Int) {
        // Skip when Compose reports that nothing changed.
        if ((flags and 0x11) == 16 && content.skipping) {
            // With flags 16 the check gives 16 and the group is skipped if the composer is
            // skipping; with 17 it gives 17 and the row is drawn.
            content.skipToGroupEnd()
        } else {
            val statusColor = getStatusColor(style, content)
            IconTextRow(
                count,
                label,
                false,
                colorValue,
                statusColor,
                content,
                0
            )
        }
    }
}
