/*
 * Describes a routine offer: id, image, title, description and a nullable availability state that
 * Moshi reads from JSON strings.
 */
package com.evvolio.android.ui.routines.network.model

import com.squareup.moshi.Json

data class FenmeLia(
    val id: FenmeLiaId,
    val imageUrl: String,
    val title: String,
    val description: String,
    val state: State?,
) {
    enum class State {
        @Json(name = "ready")
        Ready,
        @Json(name = "comingSoon")
        ComingSoon
    }
}
