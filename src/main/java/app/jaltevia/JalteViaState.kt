/*
 * Immutable state for an ingredient exclusion screen: a search field with the lastQuery string, a
 * count, category browsing with the open category and its items, and several lists of excluded
 * ingredients, plus the showExcludeInfo and selectAll flags.
 */
package app.jaltevia

import androidx.compose.ui.text.input.TextFieldValue as SearchQuery
import com.evvolio.android.data.model.ExcludedIngredient as ExcludeIngredientItem
import com.evvolio.android.data.model.ExcludedIngredient as IngredientItem
import com.evvolio.android.data.model.ExcludedIngredient as MostExcludedIngredientFull
import com.evvolio.android.data.model.IngredientCategoryFull
import com.evvolio.android.data.model.IngredientCategoryFull as BrowseIngredientCategoryFull

/**
 * ExcludeIngredientItem, IngredientItem and MostExcludedIngredientFull all alias
 * ExcludedIngredient, so every item list shares one element type; each default is empty, zero,
 * null or false except showExcludeInfo, which starts true.
 */
data class JalteViaState(
    val searchQuery: SearchQuery = SearchQuery(),
    val lastQuery: String? = null,
    val ingredientCount: Int = 0,
    val ingredientCategories: List<BrowseIngredientCategoryFull> = emptyList(),
    val mostNorbeVo: List<MostExcludedIngredientFull> = emptyList(),
    val myNorbeVo: List<IngredientItem> = emptyList(),
    val searchResult: List<IngredientItem> = emptyList(),
    val browsingCategory: IngredientCategoryFull? = null,
    val browsingCategoryItems: List<ExcludeIngredientItem> = emptyList(),
    val showExcludeInfo: Boolean = true,
    val availableNorbeVo: List<IngredientItem> = emptyList(),
    val selectAll: Boolean = false,
)
