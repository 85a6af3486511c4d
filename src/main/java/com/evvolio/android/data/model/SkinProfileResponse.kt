/*
 * Wraps a single skin overview as the top-level response object.
 */
package com.evvolio.android.data.model

data class SkinProfileResponse(
    val skinOverview: SkinOverview
)
