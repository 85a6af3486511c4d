/*
 * Registers one lazy list entry for each settings item. invoke builds a single LazyItemContent
 * that holds every shared row setting, then gives the scope the item count and a per-index
 * callback that draws each row.
 */
package app.settings.items

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.UriHandler
import com.mikepenz.aboutlibraries.entity.Library as SettingsItem
class LazyListContent(
    private val items: List<SettingsItem>,
    private val showIcon: Boolean,
    private val showLabel: Boolean,
    private val selected: Boolean,
    private val colors: SettingsItemColors,
    private val paddings: VectorAnimator,
    private val dims: PaddingValues,
    private val onClick: ((SettingsItem) -> Unit)?,
    private val navigator: UriHandler,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Built once for each invoke and shared by every entry, so rows differ only by the index
        // they pass in.
        val itemContent = LazyItemContent(
            items,
            showIcon,
            showLabel,
            selected,
            colors,
            paddings,
            dims,
            onClick,
            navigator
        )
        scope.items(
            count = items.size,
            contentType = { index -> items[index].type },
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
