/*
 * Holds optional longitude and latitude; toSafeOrNull builds a Location, longitude first, only
 * when both are present, else returns null.
 */
package com.evvolio.android.data.model

data class LegacyLocation(
    val currentLong: Double?,
    val currentLat: Double?,
) {
    fun toSafeOrNull(): Location? {
        if (currentLong != null && currentLat != null) {
            return Location(
                currentLong,
                currentLat
            )
        }
        return null
    }
}
