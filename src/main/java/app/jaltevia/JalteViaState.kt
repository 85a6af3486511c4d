package app.jaltevia

import com.evvolio.android.data.model.IngredientCategoryFull
import search.SearchQuery

/**
 * The defaults describe the initial screen: an empty query, no category being browsed, empty
 * lists, and the exclude info shown.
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
)
