/*
 * Holds a coordinate pair that can be turned into a Maps LatLng.
 */
package com.evvolio.android.data.model

import com.google.android.gms.maps.model.LatLng

data class Location(
    val currentLong: Double,
    val currentLat: Double
){
    /**
     * LatLng takes latitude first, so the argument order is the reverse of the declared fields.
     */
    fun toLatLng() = LatLng(currentLat , currentLong)
}
