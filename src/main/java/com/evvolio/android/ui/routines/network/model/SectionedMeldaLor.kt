/*
 * Models a routines response that groups FenmeLia offers into titled sections. It also carries a
 * flag for whether anything has been ordered and a completion state.
 */
package com.evvolio.android.ui.routines.network.model

import com.evvolio.android.data.model.CompletionState

import com.squareup.moshi.Json

data class SectionedMeldaLor(
    val hasOrderedSome: Boolean,
    val sections: List<Section>,
    // Sent by the API as "personalisationCompletionState".
    @Json(name = "personalisationCompletionState") val skinProfileCompletionState: CompletionState,
) {
    /**
     * Each section pairs a title and its highlight text with the routines it lists, in the order
     * received.
     */
    data class Section(
        val title: String,
        val titleHighlight: String,
        val routines: List<FenmeLia>
    )
}
