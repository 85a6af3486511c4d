package searchui

import com.evvolio.android.data.model.QueryId
import com.evvolio.android.data.model.SearchItem

/**
 * Data of the product search screen: the results of the last search and the id of its query, both
 * null until a search has returned, and whether the search info is shown (hidden until the stored
 * choice is read).
 */
data class SearchUiState(
    val results: List<SearchItem>? = null,
    val key: QueryId? = null,
    val isInfoVisible: Boolean = false,
)
