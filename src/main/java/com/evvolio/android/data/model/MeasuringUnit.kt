/*
 * Pairs a numeric amount with a unit label.
 */
package com.evvolio.android.data.model

data class MeasuringUnit(
    val size: Double,
    val type: String,
)
