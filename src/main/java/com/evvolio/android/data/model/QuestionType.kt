package com.evvolio.android.data.model

import v9.ApiName

/**
 * ApiName strings differ from constant names; Question parcels store the constant names.
 */
enum class QuestionType {
    @ApiName(name = "star")
    STAR,

    @ApiName(name = "scale")
    SCALE,

    @ApiName(name = "predefined")
    PREDEFINED
}
