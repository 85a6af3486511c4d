/*
 * Saves the device's current location into preferences once per instance: construction checks
 * permissions and, if they are granted, asks the fused provider for a high-accuracy fix, whose
 * result LocationSaver writes on the IO dispatcher.
 */
package app.decryption

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.preferences.PreferencesRepository

class LocationFetcher(
    private val context: Context,
    val dataStoreRepository: PreferencesRepository,
    private val fusedLocationClient: FusedLocationProviderClient,
) {
    init {
        if (hasLocationPermission()) {
            // The request passes no cancellation token, and the launch uses a new standalone
            // scope, so neither the request nor the write is tied to any lifecycle.
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener { value ->
                    CoroutineScope(Dispatchers.IO).launch(block = LocationSaver(value, this))
                }
        }
    }

    /**
     * True only when both fine and coarse location are granted; if either is missing, init
     * requests nothing.
     */
    fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

}
