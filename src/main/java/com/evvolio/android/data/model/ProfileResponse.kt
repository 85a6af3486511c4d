package com.evvolio.android.data.model

import v9.q_2

/**
 * nickName and freeScansAvailable may be null. The annotated names spell "personalisation" unlike
 * the properties, so keep both when renaming.
 */
data class ProfileResponse(
    val id: UserId,
    val email: Email,
    val firstName: String,
    val lastName: String,
    val nickName: String?,
    val goodProductScanAmount: Int,
    val totalScanAmount: Int,
    @q_2(name = "isPersonalisationAvailable")
    val isPersonalizationAvailable: Boolean,
    val hasReviews: Boolean,
    @q_2(name = "personalisationCompletionState")
    val personalizationCompletionState: CompletionState,
    val purchasedBefore: Boolean,
    val freeScansAvailable: Int?
)
