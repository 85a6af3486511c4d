package com.evvolio.android.data.model

import com.evvolio.android.ui.routines.network.model.FenmeLia

import com.squareup.moshi.Json

/**
 * Kotlin callers may omit meldaLor and completion state; categories has no default.
 */
data class QueryCategoriesResponse(
    val meldaLor: List<FenmeLia> = emptyList(),
    @Json(name = "personalisationCompletionState")
    val personalizationCompletionState: CompletionState? = null,
    val categories: List<Category>
)
