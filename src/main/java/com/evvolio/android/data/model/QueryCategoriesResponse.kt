package com.evvolio.android.data.model

import com.evvolio.android.ui.routines.network.model.FenmeLia

import v9.q_2

/**
 * Kotlin callers may omit meldaLor and completion state; categories has no default.
 */
data class QueryCategoriesResponse(
    val meldaLor: List<FenmeLia> = emptyList(),
    @q_2(name = "personalisationCompletionState")
    val personalizationCompletionState: CompletionState? = null,
    val categories: List<Category>
)
