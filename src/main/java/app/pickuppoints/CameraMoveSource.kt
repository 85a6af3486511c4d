package app.pickuppoints

/**
 * What moved the map's camera; CameraPosition picks its zoom from it.
 */
enum class CameraMoveSource {
    Initial,
    Bounds,
    UserLocation,
    PickupPoint,
}
