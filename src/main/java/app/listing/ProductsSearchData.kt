/*
 * Screen data for product search: an optional title, filter chips and personalization completion
 * state.
 */
package app.listing

import com.evvolio.android.data.model.CompletionState

data class ProductsSearchData(
    val title: String?,
    val filterChips: List<FilterChip> = emptyList(),
    val personalizationCompletionState: CompletionState? = null,
)
