/*
 * Reads the promo state once from the DataStore flow for promoStateKey and decodes it with the
 * Moshi adapter, inside a monitor operation named get_state. A failure is described, logged,
 * tracked and recorded to Crashlytics, and JSON errors are also reported as parse errors. A
 * cancellation is logged and tracked as a cancellation. Both are rethrown to the outer catch,
 * which turns any other Exception into null.
 */
package app.form

import app.analytics.AnalyticsEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.ui.secretpromo.data.SecretPromoPreferencesState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import logging.LoggerHolder

/**
 * Reads persisted [SecretPromoPreferencesState]; returns null when reading fails.
 */
internal class SecretPromoStateLoader(
    private val repo: SecretPromoRepository,
) {
    suspend fun load(): SecretPromoPreferencesState? {
        return try {
            val operation = repo.monitor.startOperation("get_state")
            val state = try {
                // first() takes only the current value; a missing key gives null, which skips
                // decoding.
                val json = repo.dataStoreRepository.getFlow(repo.promoStateKey).first()
                json?.let {
                    repo.promoStateAdapter.fromJson(it)
                }
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    operation.describe()
                    LoggerHolder.logFailure()
                    operation.track(operation.name, AnalyticsEvent.OperationFailure)
                    operation.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportParseError(e)
                    }
                    throw e
                }
                operation.describe()
                LoggerHolder.logCancellation()
                operation.track(operation.name, AnalyticsEvent.OperationCancel)
                throw e
            }
            operation.logSuccess()
            state
        } catch (e: Exception) {
            // Cancellation must keep propagating, while read or decode failures end as null, the
            // same as having no stored state.
            if (e is CancellationException) throw e
            null
        }
    }
}
