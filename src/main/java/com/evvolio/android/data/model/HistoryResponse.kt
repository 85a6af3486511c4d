/*
 * Pairs a list of search product items with the isItemLeft flag.
 */
package com.evvolio.android.data.model

data class HistoryResponse(
    val searches: List<SearchProductItem>,
    val isItemLeft: Boolean
)
