package app.form

import androidx.datastore.preferences.core.MutablePreferences
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger

/**
 * Checks if the given promo code matches the stored one, and if so marks it "used"
 * by removing it from stored state and emitting the SecretPromoUsed analytics event.
 */
internal class SecretPromoUsedCheck(
    private val store: SecretPromoRepository,
    private val promoCode: String,
) {
    fun run(scope: MutablePreferences) {
        val key = store.promoStateKey
        val value = scope[key]?.let {
            store.promoStateAdapter.fromJson(it)
        }
        val code = value?.promoCode
        // With no stored state the code is null, which never equals the non-null promoCode.
        if (code != promoCode) return
        // Removing the whole entry means repeating the same code later removes nothing and logs no
        // event.
        scope.remove(key)
        EventLogger.logEventWithNoParams(store.analytics, AnalyticsEvent.SecretPromoUsed)
    }
}
