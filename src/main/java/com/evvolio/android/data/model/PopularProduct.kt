/*
 * One popular product: id, title, optional subtitle and required image URL.
 */
package com.evvolio.android.data.model

data class PopularProduct(
    val id: ProductId,
    val title: String,
    val subtitle: String?,
    val imageUrl: String,
)
