/*
 * Renders one entry of a lazy list. invoke takes the item at the given index and passes it, with
 * the display flags, colors and paddings shared by every row, to SettingsItemRow.
 */
package app.settings.items

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.UriHandler
import com.mikepenz.aboutlibraries.entity.Library as SettingsItem
import app.settings.row.SettingsItemRow
class LazyItemContent(
    private val items: List<SettingsItem>,
    private val showIcon: Boolean,
    private val showLabel: Boolean,
    private val selected: Boolean,
    private val colors: SettingsItemColors,
    private val paddings: VectorAnimator,
    private val dims: PaddingValues,
    private val onClick: ((SettingsItem) -> Unit)?,
    private val navigator: UriHandler
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie inside items; LazyListContent registers exactly items.size entries, so
        // its indices always do.
        val item = items[index]
        SettingsItemRow(
            item,
            showIcon,
            showLabel,
            selected,
            colors,
            paddings,
            dims,
            null,
            DeferredAction(item, onClick, navigator, 0)
        )
    }
}
