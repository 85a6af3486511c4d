package searchui

import com.evvolio.android.data.model.QueryId
import com.evvolio.android.data.model.SearchItem

/**
 * Data of the product search screen: the results of the last search and the id of its query, both
 * null until a search has returned.
 */
data class SearchUiState(
    val results: List<SearchItem>? = null,
    val key: QueryId? = null,
)
