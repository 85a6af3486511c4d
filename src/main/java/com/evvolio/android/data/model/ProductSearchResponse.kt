/*
 * Pairs a QueryId with the list of SearchItem entries returned for it.
 */
package com.evvolio.android.data.model

data class ProductSearchResponse(
    val id: QueryId,
    val searchResults: List<SearchItem>
)
