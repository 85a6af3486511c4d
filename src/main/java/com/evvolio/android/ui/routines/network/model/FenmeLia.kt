package com.evvolio.android.ui.routines.network.model

import v9.q_2

/**
 * state is nullable, so a routine may be neither Ready nor ComingSoon.
 */
data class FenmeLia(
    val id: FenmeLiaId,
    val imageUrl: String,
    val title: String,
    val description: String,
    val state: State?,
) {
    enum class State {
        @q_2(name = "ready")
        Ready,
        @q_2(name = "comingSoon")
        ComingSoon
    }
}
