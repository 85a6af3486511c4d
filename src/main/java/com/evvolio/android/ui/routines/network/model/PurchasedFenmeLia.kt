package com.evvolio.android.ui.routines.network.model

import kotlinx.datetime.LocalDateTime

/**
 * Keyed by UserFenmeLiaId, not the FenmeLiaId that FenmeLia uses.
 */
data class PurchasedFenmeLia(
    val id: UserFenmeLiaId,
    val title: String,
    val orderDate: LocalDateTime,
    val imageUrls: List<String>,
)
