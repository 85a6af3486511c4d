/*
 * Pairs a category id with its name for popular searches.
 */
package com.evvolio.android.data.model

data class PopularCategory(
    val id: CategoryId,
    val name: String,
)
