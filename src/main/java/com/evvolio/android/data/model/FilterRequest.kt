/*
 * Pairs a filter id with a nullable string value, plus slider-bound id constants.
 */
package com.evvolio.android.data.model

data class FilterRequest(
    val id: String,
    val value: String?
) {
    companion object {
        const val SLIDER_LOWER_VALUE_ID = "-lowerValue"
        const val SLIDER_UPPER_VALUE_ID = "-upperValue"
    }
}
