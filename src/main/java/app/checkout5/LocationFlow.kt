package app.checkout5

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/**
 * Bridges FusedLocationProviderClient callbacks into a Flow by awaiting Tasks.
 *
 * Emits:
 * - the last known location, unless [skipLastKnown] is set
 * - followed by the current location (only when both location permissions are granted)
 */
public suspend fun FlowCollector<Location>.emitLocations(skipLastKnown: Boolean, locationSource: LocationClients) {
    // With skipLastKnown set, at most one value is emitted: the current location.
    if (!skipLastKnown) {
        val lastLocation =
            try {
                locationSource.fusedLocationProviderClient.lastLocation.await()
            } catch (e: SecurityException) {
                return
            }
        emit(lastLocation)
    }

    // Fine and coarse must both be granted; with coarse alone the flow ends after the last known
    // location.
    val hasLocationPermission =
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).all {
            locationSource.app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    if (!hasLocationPermission) return

    val currentLocation =
        locationSource.fusedLocationProviderClient
            .getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                CancellationTokenSource().token,
            ).await()
    emit(currentLocation)
}
