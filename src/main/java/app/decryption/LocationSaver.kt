/*
 * Writes a fetched location's longitude and latitude as floats to the fetcher's preferences
 * repository; a null location, which a current-location request may deliver, writes nothing.
 */
package app.decryption

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import payment.preferences.PreferencesRepository

class LocationSaver(private val input: Location?, private val factory: LocationFetcher) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        if (input != null) {
            factory.dataStoreRepository.setFloat(PreferencesRepository.longKey, input.longitude.toFloat())
            factory.dataStoreRepository.setFloat(PreferencesRepository.latKey, input.latitude.toFloat())
        }
    }
}
