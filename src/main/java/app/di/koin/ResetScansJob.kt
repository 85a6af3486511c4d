package app.di.koin

import payment.preferences.PreferencesRepository

/**
 * A job that resets all scan limit related flags and counters.
 *
 * The job will:
 * - Clear the profile load state
 * - Remove first scan flag
 * - Remove purchased status
 * - Remove free scans counter
 */
class ResetScansJob(
    private val scanLimitManager: ScanLimitManager
) {
    /**
     * Executes the reset operation by removing all scan-related keys from preferences.
     * @see PreferencesRepository for the keys being cleared
     */
    suspend operator fun invoke() {
        // Null returns the state to "not loaded", as before any load.
        scanLimitManager.dataState.value = null
        // Each removal is a separate write, so preference observers can see a partly reset state.
        scanLimitManager.dataStoreRepository.removeKey(PreferencesRepository.hasScannedBeforeKey)
        scanLimitManager.dataStoreRepository.removeKey(PreferencesRepository.purchasedBeforeKey)
        scanLimitManager.dataStoreRepository.removeKey(PreferencesRepository.freeScansAvailableKey)
    }
}
