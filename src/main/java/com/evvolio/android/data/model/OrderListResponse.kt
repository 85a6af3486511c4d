/*
 * Splits orders into active and past lists of order summaries.
 */
package com.evvolio.android.data.model

data class OrderListResponse(
    val active: List<OrderListItem>,
    val past: List<OrderListItem>
)
