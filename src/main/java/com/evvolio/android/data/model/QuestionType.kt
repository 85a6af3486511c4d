package com.evvolio.android.data.model

import com.squareup.moshi.Json

/**
 * Json strings differ from constant names; Question parcels store the constant names.
 */
enum class QuestionType {
    @Json(name = "star")
    STAR,

    @Json(name = "scale")
    SCALE,

    @Json(name = "predefined")
    PREDEFINED
}
