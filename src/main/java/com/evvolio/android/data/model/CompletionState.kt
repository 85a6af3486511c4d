/*
 * Three-stage progress state that Moshi maps from the JSON string on each constant.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

enum class CompletionState {
    @Json(name = "notStarted")
    NOT_STARTED,

    @Json(name = "started")
    STARTED,

    @Json(name = "finished")
    FINISHED
}
