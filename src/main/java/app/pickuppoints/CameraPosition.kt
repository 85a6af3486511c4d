/*
 * Holds a map camera target with its zoom. The two-argument constructor picks the zoom from the
 * source: Initial 3, Bounds 6, UserLocation and PickupPoint 16.
 */
package app.pickuppoints

import com.google.android.gms.maps.model.LatLng

data class CameraPosition(val position: LatLng, val source: CameraMoveSource, val zoom: Float) {

    constructor(position: LatLng, source: CameraMoveSource) : this(

        position,

        source,

        when (source) {

            CameraMoveSource.Bounds -> 6f

            CameraMoveSource.UserLocation -> 16f

            CameraMoveSource.PickupPoint -> 16f

            CameraMoveSource.Initial -> 3f
        }
    )
}
