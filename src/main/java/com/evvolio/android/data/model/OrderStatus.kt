package com.evvolio.android.data.model

/**
 * fromInt matches on code, not ordinal; with duplicate codes the first entry wins.
 */
enum class OrderStatus(val code: Int) {
    Confirming(0),
    Preparing(1),
    InTransit(2),
    Delivered(3),
    Cancelled(4);

    companion object {
        // Unknown or missing codes fall back to Confirming
        fun fromInt(code: Int?): OrderStatus =
            entries.firstOrNull { it.code == code } ?: Confirming
    }
}
