/*
 * Zooms the map in by one level around the given centre with an animated camera update; for
 * example, zoom 12.0 becomes 13.0, read from the position at launch.
 */
package app.screen2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class ZoomInCoroutine(
    private val cameraPositionState: CameraPositionState,
    private val center: LatLng,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val update = CameraUpdateFactory.newLatLngZoom(center, cameraPositionState.position.zoom + 1.0f)
        cameraPositionState.animate(update, Int.MAX_VALUE)
    }
}
