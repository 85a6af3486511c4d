package searchui

import androidx.compose.ui.text.input.TextFieldValue
import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.QueryId
import com.evvolio.android.data.model.SearchItem

/**
 * Data of the product search screen: the results of the last search and the id of its query, both
 * null until a search has returned, and whether the search info is shown (hidden until the stored
 * choice is read), the text typed in the search field and the text of the latest search (null until
 * one starts), and the search categories (null until loaded).
 */
data class SearchUiState(
    val results: List<SearchItem>? = null,
    val key: QueryId? = null,
    val isInfoVisible: Boolean = false,
    val query: TextFieldValue = TextFieldValue(),
    val searchedQuery: TextFieldValue? = null,
    val categories: List<Category>? = null,
)
