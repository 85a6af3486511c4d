/*
 * Writes true under the location-denied preference key through the view model's preferences
 * repository.
 */
package scan

import payment.preferences.PreferencesRepository

internal class PersistFlagAction(
    private val viewModel: ScanViewModel,
) {
    suspend fun run() {
        viewModel.dataStoreRepository.setBoolean(
            key = PreferencesRepository.locationDeniedKey,
            value = true,
        )
    }
}
