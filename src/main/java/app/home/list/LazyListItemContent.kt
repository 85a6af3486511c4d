/*
 * Renders one element of a mixed list as a Compose item. The kind number given at construction
 * picks the composable, and the position passed at each call picks the element. One instance
 * serves a whole list: the list host calls it once per visible position, and every branch casts
 * the element at that position to the type its kind expects. Each branch wraps the shared click
 * callback in a remembered lambda that passes the clicked element back, so the caller receives the
 * model object rather than a position. Only the last kind uses the scope argument, which must then
 * be a grid item scope.
 */
package app.home.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.routines.ui.SectionRoutinesRow
import app.routines.ui2.RoutineCardDefaults
import app.routines.ui2.RoutineItems
import app.pickuppoints.SelectableProvider
import app.drabenix.SelectableCustomList
import app.ui.common.CommonUtils
import app.ui.support.ActionButton
import app.ui.text.highlightedText
import app.theme4.AppTheme
import androidx.compose.material3.Text as TextComponent
import app.ui.util.LazyRowSection
import app.edge.ScreenComposables
import app.customlist.CustomListCard
import scan.ClickableProductCard
import com.evvolio.android.data.model.CategoryImageItem
import com.evvolio.android.data.model.IngredientCategoryFull
import com.evvolio.android.data.model.PopularProduct
import com.evvolio.android.data.model.RecommendedProductItem
import com.evvolio.android.ui.customlist.network.model.CustomList
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import com.evvolio.android.ui.routines.network.model.FenmeLia

/**
 * Item content for lazy lists and the custom list grid; [index] picks the kind of item.
 */
class LazyListItemContent(
    private val items: List<Any>,
    private val index: Int,
    private val onItemClick: (item: Any) -> Unit
) {
    /**
     * The parameter index is the element's position in items and shadows the constructor's kind
     * number, which is read as this.index. For example, kind 1 called with index 2 renders
     * items[2] as a PopularProduct title row, and a click calls onItemClick(items[2]). An index
     * outside items, or an element whose type differs from what the kind expects, throws at the
     * cast.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Kinds 0 to 7 are matched explicitly; any other number, negative ones included, falls
        // through to the custom list card branch.
        when (this.index) {
            0 -> {
                val item = items[index] as SelectableCustomList
                // Keying remember on the callback and the element keeps the same lambda across
                // recompositions until either changes, so the child is not handed a new click
                // handler on every pass.
                CustomListItem(item, onClick = remember(onItemClick, item) {
                    { onItemClick(item) }
                })
            }
            1 -> {
                val item = items[index] as PopularProduct
                CommonUtils.ClickableTitleRow(
                    imageUrl = item.imageUrl,
                    title = item.title,
                    subtitle = item.subtitle,
                    onClick = remember(onItemClick, item) { { onItemClick(item) } },
                )
            }
            2 -> {
                val item = items[index] as IngredientCategoryFull
                CommonUtils.IngredientCategoryCard(
                    item = item,
                    onClick = remember(onItemClick, item) { { onItemClick(item) } },
                )
            }
            3 -> {
                val item = items[index] as RecommendedProductItem
                // The score fields feed the card's match and suitability parameters. Only a true
                // isAllergic marks the card as allergic, so null and false both show as not
                // allergic.
                ClickableProductCard(
                    imageUrl = item.imageUrl,
                    title = item.name,
                    description = item.manufacturer,
                    matchPercentage = item.currentScore,
                    suitability = item.maxScore,
                    status = item.status,
                    searchDate = item.searchDate,
                    isAllergic = item.isAllergic == true,
                    onClick = remember(onItemClick, item) { { onItemClick(item) } },
                )
            }
            4 -> {
                val item = items[index] as CategoryImageItem
                ScreenComposables.CategoryImage(
                    category = item,
                    onClick = remember(onItemClick, item) { { onItemClick(item) } },
                )
            }
            5 -> {
                val item = items[index] as FenmeLia
                // The vertical padding and the fixed width from RoutineCardDefaults are set here,
                // so every routine card in the list has the same width.
                RoutineItems.fenmeLiaItem(
                    fenmeLia = item,
                    onItemSelected = remember(onItemClick, item) { { onItemClick(item) } },
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .width(RoutineCardDefaults.cardWidth)
                )
            }
            // Kind 6 emits two sibling composables: a heading that shows the title with its
            // highlighted part in heavy italic, then a horizontal row of the section's entries.
            6 -> {
                val item = items[index] as SectionedMeldaLor.Section
                TextComponent(
                    text = highlightedText(
                        item.title,
                        item.titleHighlight,
                        SpanStyle(fontWeight = FontWeight.W900, fontStyle = FontStyle.Italic)
                    ),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 12.dp, bottom = 4.dp),
                    style = AppTheme.typography.heading
                )

                // The row contents come from SectionRoutinesRow, remembered on the section and the
                // callback, so they are rebuilt only when either changes. Clicks inside the row
                // reach the same onItemClick.
                LazyRowSection(
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    itemSpacing = Arrangement.spacedBy(20.dp),
                    itemVerticalAlignment = Alignment.CenterVertically,
                    items = remember(item, onItemClick) { SectionRoutinesRow(item, onItemClick) }
                )
            }
            7 -> {
                // The provider's imageUrl goes to imgResource, and its selection state drives
                // isActive.
                val item: SelectableProvider = items[index] as SelectableProvider
                ActionButton(
                    imgResource = item.imageUrl,
                    isActive = item.isSelected,
                    onPressed = remember(onItemClick, item) { { onItemClick(item) } }
                )
            }
            else -> {
                val item = items[index] as CustomList
                CustomListCard(
                    item = item,
                    onMoreClick = remember(onItemClick, item) { { onItemClick(item) } },
                    // grid items animate their placement
                    with(scope as LazyGridItemScope) {
                        // The scope is cast to LazyGridItemScope because animateItem is a member
                        // of that scope. The block's resulting Modifier is passed as the card's
                        // third argument. Using this kind from a non-grid scope throws a
                        // ClassCastException.
                        Modifier
                            .padding(bottom = 20.dp)
                            .animateItem()
                    }
                )
            }
        }
    }
}
