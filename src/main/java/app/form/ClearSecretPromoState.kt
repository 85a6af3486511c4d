/*
 * Removes one string entry, named by the key given at construction, from the repository's
 * preferences DataStore, and records the work as a "clear_state" monitor operation. Failures are
 * logged, tracked and reported, then swallowed, so the caller gets [Unit] instead of the updated
 * preferences; cancellation still propagates.
 */
package app.form

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import timber.log.Timber
import java.util.concurrent.CancellationException

class ClearSecretPromoState(
    private val repository: SecretPromoRepository,
    private val key: String,
) {
    /** Returns the updated preferences, or [Unit] when the operation failed. */
    suspend operator fun invoke(): Any {
        try {
            val operation = repository.monitor.startOperation("clear_state")
            val preferences = try {
                repository.dataStoreRepository.dataStore.edit { mutablePreferences ->
                    mutablePreferences.remove(stringPreferencesKey(key))
                }
            } catch (e: Throwable) {
                // Cancellation is kept apart from real failures so it is tracked as
                // OperationCancel instead of OperationFailure and is never sent to Crashlytics.
                if (e !is CancellationException) {
                    Timber.e(e, operation.name)
                    operation.track(operation.params, AnalyticsEvent.OperationFailure)
                    operation.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportJsonError(e)
                    }
                    throw e
                }
                Timber.w(e, operation.name)
                operation.track(operation.params, AnalyticsEvent.OperationCancel)
                throw e
            }
            // finish is reached only when edit returned normally; every rethrow above skips it.
            operation.finish()
            return preferences
        } catch (e: Exception) {
            // Non-cancellation exceptions rethrown above end here as [Unit]; Errors are not
            // Exceptions, so they still escape.
            if (e is CancellationException) throw e
            return Unit
        }
    }
}
