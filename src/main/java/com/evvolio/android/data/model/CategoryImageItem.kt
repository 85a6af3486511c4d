/*
 * Pairs a category id and name with an optional image URL.
 */
package com.evvolio.android.data.model

data class CategoryImageItem(
    val id: CategoryId,
    val imageUrl: String?,
    val name: String,
)
