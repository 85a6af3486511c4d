/*
 * Pairs a numeric id with a type string for ProductItem.
 */
package com.evvolio.android.data.model

data class ProductObject(
    val id: Int,
    val type: String
)
