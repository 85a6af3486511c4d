/*
 * Search request parameters; most default to null, so callers set only what they use.
 */
package com.evvolio.android.data.model

data class SearchRequestBody(
    val queryText: String?,
    val matching: Boolean? = null,
    val brands: List<Int>? = null,
    val sellers: List<PartnerId>? = null,
    val categoryId: Int?,
    val page: Int?,
    val pageSize: Int? = null,
    val limit: Int? = null,
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val partnerId: Int? = null,
    val filters: List<FilterRequest>? = null,
    val marketplaceOnly: Boolean? = null,
    val discounted: Boolean? = null,
)
