/*
 * Sets the stored promo state to consumed inside one DataStore edit transaction, tracked as a
 * monitor operation named consume_expanded. A failure is described, logged, tracked as an
 * operation failure and recorded to Crashlytics, and Moshi JSON errors are also reported as parse
 * errors, before the failure is rethrown. A cancellation is logged, tracked separately and
 * rethrown. The outer catch then drops every non-cancellation Exception, so callers only see
 * cancellations and Errors.
 */
package app.form

import androidx.datastore.preferences.core.edit
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.LoggerHolder

/**
 * Marks the secret-promo as seen-expanded by calling [SecretPromoMarkConsumed].
 */
internal class SecretPromoConsumeExpanded(
    private val store: SecretPromoRepository,
) {
    suspend fun run() {
        try {
            val operation = store.monitor.startOperation("consume_expanded")
            try {
                store.dataStoreRepository.dataStore.edit { SecretPromoMarkConsumed(store).run(it) }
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
            // Reached only when the edit finished without throwing.
            operation.logSuccess()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }
}
