/*
 * One page of search results with paging counts, parsed with Moshi.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

data class SearchQueryResponse(
    val duration: Int,
    val totalResults: Int,
    val currentResults: Int,
    val page: Int,
    @Json(name = "filters_new") val newFilters: List<WrappedFilterResponse<*>>?,
    val listings: List<Listing>,
    val isPaginationEnabled: Boolean,
)
