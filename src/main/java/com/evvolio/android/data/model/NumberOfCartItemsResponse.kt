/*
 * Carries one cart item count, which is a non-null integer.
 */
package com.evvolio.android.data.model

data class NumberOfCartItemsResponse(
    val numberOfCartItems: Int,
)
