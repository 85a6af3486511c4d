/*
 * Rectangular latitude/longitude area stored as separate minimum and maximum coordinates.
 */
package com.evvolio.android.database.model

internal data class DatabaseLatLngBounds(
    val minLatitude: Double,
    val maxLatitude: Double,
    val minLongitude: Double,
    val maxLongitude: Double
)
