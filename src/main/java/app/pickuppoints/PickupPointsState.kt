/*
 * Holds the pickup point screen state. The one-argument constructor starts with no location
 * permission, providers null and the pickup points Loading.
 */
package app.pickuppoints

import com.evvolio.android.data.model.DataState

data class PickupPointsState(

    val initialTargetCameraPosition: CameraPosition,

    val hasLocationPermission: Boolean,

    val providers: List<SelectableProvider>?,

    val pickupPoints: DataState<PickupPoints>
) {

    constructor(initialTargetCameraPosition: CameraPosition) : this(

        initialTargetCameraPosition,

        false,

        null,

        DataState.Loading
    )
}
