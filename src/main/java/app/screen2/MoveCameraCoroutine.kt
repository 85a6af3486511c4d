/*
 * Moves the map camera to a target at the default zoom. It animates or jumps depending on how
 * recently the map was moved, and does nothing when the camera already centres on the target.
 */
package app.screen2

import app.pickuppoints.CameraPosition as CameraPosition2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.seconds

class MoveCameraCoroutine(
    private val target: LatLng,
    private val mapView: CameraPositionState,
    private val defaultCameraPosition: CameraPosition2,
    private val moveMapTime: Instant,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the centre is compared, so a camera already at the target but at another zoom is
        // left unchanged.
        if (target != mapView.position.target) {
            val update = CameraUpdateFactory.newLatLngZoom(target, defaultCameraPosition.zoom)
            // Animates only when the map has not been moved within the last second; otherwise jumps.
            if (Clock.System.now() - moveMapTime > 1.seconds) {
                mapView.animate(update, Int.MAX_VALUE)
            } else {
                // For example, a move 0.5 s ago jumps, and so does one exactly 1 s ago, because
                // only strictly more than a second animates.
                mapView.move(update)
            }
        }
    }
}
