/*
 * Groups popular categories and popular products into one value; neither list is nullable.
 */
package com.evvolio.android.data.model

data class PopularSearchesResponse(
    val popularCategories: List<PopularCategory>,
    val popularProducts: List<PopularProduct>,
)
