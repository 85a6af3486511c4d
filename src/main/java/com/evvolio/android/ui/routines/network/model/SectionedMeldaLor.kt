package com.evvolio.android.ui.routines.network.model

import com.evvolio.android.data.model.CompletionState

import v9.q_2

/**
 * Code uses skinProfileCompletionState, but the annotated name must stay
 * personalisationCompletionState to match the API.
 */
data class SectionedMeldaLor(
    val hasOrderedSome: Boolean,
    val sections: List<Section>,
    // Sent by the API as "personalisationCompletionState".
    @q_2(name = "personalisationCompletionState") val skinProfileCompletionState: CompletionState,
) {
    data class Section(
        val title: String,
        val titleHighlight: String,
        val routines: List<FenmeLia>
    )
}
