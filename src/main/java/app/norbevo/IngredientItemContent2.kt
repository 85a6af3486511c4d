package app.norbevo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.IngredientSelectionIcon
import app.imageconvert.UiHelpers
import app.ui.list.isScrolledToEnd
import app.util.common.ListDivider
import app.util.common.formatForLocale
import com.evvolio.android.data.model.ExcludedIngredient
import java.util.Locale

/**
 * Row of the excluded ingredients list: a selectable button for [ingredient], followed by a
 * divider unless it is the last row and the list is scrolled to its end.
 */
@Composable
internal fun IngredientItemContent(
    index: Int,
    ingredient: ExcludedIngredient,
    ingredientsLabel: Locale,
    onToggleIngredient: (ExcludedIngredient) -> Unit,
    myNorbeVo: List<ExcludedIngredient>,
    lazyListState: LazyListState
) {
    val text = ingredient.name.formatForLocale(ingredientsLabel)
    val isSelected = ingredient.isSelected
    // Keyed on the callback and the ingredient, so the same lambda is reused across recompositions
    // until either one changes.
    val onClick = remember(onToggleIngredient, ingredient) { { onToggleIngredient(ingredient) } }
    UiHelpers.CitationContent(
        item = text,
        onClick = onClick,
        isClickable = true,
        isHighlighted = isSelected,
        showLeadingIcon = false,
        leadingIconContainer = { IngredientSelectionIcon(ingredient) }
    )

    // Every row but the last gets a divider; the last row gets one only while the list is not
    // scrolled to its end. With 5 rows, indices 0–3 always show it and index 4 does so only before
    // the end.
    if (index < myNorbeVo.lastIndex || !lazyListState.isScrolledToEnd()) {
        ListDivider()
    }
}
