package app.di.koin

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import kotlinx.coroutines.CancellationException
import payment.preferences.PreferencesRepository

/**
 * A job that loads the user profile and updates the local scan limit state.
 *
 * This job is responsible for:
 * - Fetching the profile
 * - Storing whether the user has purchased before and the free scans left
 * - Tracking the operation and its errors with a monitor
 *
 * @property scanLimitManager Manager that handles the flow of scan limits
 */
class LoadProfileJob(
    private val scanLimitManager: ScanLimitManager
) {
    /**
     * Loads the user profile and updates local preferences.
     *
     * The function:
     * 1. Fetches the profile
     * 2. Updates the purchase status in local storage
     * 3. Updates the remaining free scans count
     * 4. Sets the load state to data, or to an error when anything but a cancellation fails
     * 5. Tracks the process with a monitor
     */
    suspend operator fun invoke() {
        try {
            // Created before the inner try so its catch can report through it; if creation throws,
            // only the outer catch runs and nothing is tracked.
            val monitor = scanLimitManager.monitor.createTracker("load")
            try {
                // Fetch profile data
                val profile = scanLimitManager.profileRepository.collect()

                // Update local storage with the retrieved data:
                // - Save whether the user has made purchases before
                scanLimitManager.dataStoreRepository.setBoolean(
                    PreferencesRepository.purchasedBeforeKey,
                    profile.purchasedBefore
                )
                // - Save the number of remaining free scans
                ScanLimitManager.saveFreeScans(scanLimitManager, profile.freeScansAvailable)

                // Notify observers that data is ready
                scanLimitManager.dataState.value = Unit.wrapAsData()
            } catch (e: Throwable) {
                // Cancellation is not a failure: it is tracked as a cancel and rethrown without
                // error reporting.
                if (e !is CancellationException) {
                    LoggerHolder.logger.e(monitor.describe())
                    monitor.track(monitor.name, AnalyticsEvent.OperationFailure)
                    monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.logJsonError(e)
                    }
                    // Rethrown so the outer catch sets the error state.
                    throw e
                }
                LoggerHolder.logger.d(monitor.describe())
                monitor.track(monitor.name, AnalyticsEvent.OperationCancel)
                throw e
            }

            monitor.logSuccess()
        } catch (e: Exception) {
            // Only Exception is caught, so a non-Exception Throwable leaves the state unchanged;
            // cancellation must keep propagating.
            if (e is CancellationException) {
                throw e
            }
            // Set even when the purchase flag was already saved, so a partial update still reads
            // as an error.
            scanLimitManager.dataState.value = DataState.Error
        }
    }
}
