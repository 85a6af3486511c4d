/*
 * Holds a user's account identity, scan counters and personalisation flags, with Moshi annotations
 * setting two of the JSON key names.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

data class ProfileResponse(
    val id: UserId,
    val email: Email,
    val firstName: String,
    val lastName: String,
    val nickName: String?,
    val goodProductScanAmount: Int,
    val totalScanAmount: Int,
    @Json(name = "isPersonalisationAvailable")
    val isPersonalizationAvailable: Boolean,
    val hasReviews: Boolean,
    @Json(name = "personalisationCompletionState")
    val personalizationCompletionState: CompletionState,
    val purchasedBefore: Boolean,
    val freeScansAvailable: Int?
)
