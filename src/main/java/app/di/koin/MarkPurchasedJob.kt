package app.di.koin

import payment.preferences.PreferencesRepository

/**
 * A job that marks the user as having purchased before.
 *
 * @property scanLimitManager Manager that handles the flow of scan limits
 */
class MarkPurchasedJob(private val scanLimitManager: ScanLimitManager) {
    /**
     * Executes the purchase marking operation by updating local state.
     */
    suspend operator fun invoke() {
        // Update the purchase status in preferences
        scanLimitManager.dataStoreRepository.setBoolean(
            PreferencesRepository.purchasedBeforeKey,
            true
        )
    }
}
