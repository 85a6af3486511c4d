/*
 * Serializes a secret promo to JSON, stores it under the repository's promo key, schedules a
 * reminder for its expiry and logs that the promo was received, all inside a "set_state" monitor
 * operation. The steps run in that order, so a failed write skips both the reminder and the
 * analytics event. Failures are logged, tracked and reported to Crashlytics, then swallowed;
 * cancellation is tracked separately and rethrown.
 */
package app.form

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.ui.secretpromo.data.SecretPromoPreferencesState
import kotlinx.datetime.Instant
import timber.log.Timber
import java.util.concurrent.CancellationException

class SaveSecretPromoState(
    private val repository: SecretPromoRepository,
    private val promoCode: String,
    private val expiresAt: Instant,
    private val discountPercentage: Int,
) {
    suspend operator fun invoke() {
        try {
            val operation = repository.monitor.startOperation("set_state")
            try {
                val promoState = SecretPromoPreferencesState(
                    promoCode = promoCode,
                    expiresAt = expiresAt,
                    discountPercentage = discountPercentage,
                )
                val jsonString = repository.promoStateAdapter.toJson(promoState)

                repository.dataStoreRepository.setString(repository.promoStateKey, jsonString)
                // appContextLazy.value creates the lazy source on first access, which happens here
                // only after the preferences write has succeeded.
                repository.appContextLazy.value.scheduleReminder(expiresAt)
                repository.analytics.logEvent(AnalyticsEvent.SecretPromoReceived)
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    Timber.e(e, operation.name)
                    operation.track(operation.params, AnalyticsEvent.OperationFailure)
                    operation.reportError(FirebaseCrashlytics.getInstance(), e)
                    // Moshi encoding and data errors get an extra JSON-specific report on top of
                    // the generic one.
                    if (e is JsonEncodingException || e is JsonDataException) {
                        operation.reportJsonError(e)
                    }
                    throw e
                }
                Timber.w(e, operation.name)
                operation.track(operation.params, AnalyticsEvent.OperationCancel)
                throw e
            }
            operation.finish()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }
}
