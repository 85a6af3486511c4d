/*
 * Bundles one return against an order and partner: the items with per-item quantities, a coded
 * reason and an optional comment.
 */
package com.evvolio.android.data.model

data class ItemsReturnRequest(
    val orderId: OrderId,
    val partnerId: PartnerId,
    val returnItems: List<ReturnItem>,
    val returnReason: ReturnReason,
    val comment: String?
) {
    data class ReturnItem(
        val itemId: Int,
        val quantityToReturn: Int,
    )

    enum class ReturnReason(
        val code: Int
    ) {
        DOESNT_MATCH_DESCRIPTION(1),
        CHANGED_MY_MIND(2),
        PRODUCT_DAMAGED(3),
        DIDNT_ORDER_ITEM(4),
        OTHER(5);

        companion object {
            /**
             * Maps a code back to its reason; null or unmatched codes fall back to OTHER, so
             * fromInt(3) gives PRODUCT_DAMAGED and fromInt(9) gives OTHER.
             */
            fun fromInt(code: Int?): ReturnReason {
                return entries.firstOrNull { it.code == code } ?: OTHER
            }
        }
    }
}
