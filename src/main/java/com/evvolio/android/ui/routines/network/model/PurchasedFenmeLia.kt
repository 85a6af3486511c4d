package com.evvolio.android.ui.routines.network.model

import gj.B_2

/**
 * Keyed by UserFenmeLiaId, not the FenmeLiaId that FenmeLia uses.
 */
data class PurchasedFenmeLia(
    val id: UserFenmeLiaId,
    val title: String,
    val orderDate: B_2,
    val imageUrls: List<String>,
)
