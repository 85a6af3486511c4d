/*
 * Runs inside a preferences edit and logs whether notifications are enabled, at most once per day
 * and only after the onboarding flag is set, then records when it did so.
 */
package notifications

import androidx.datastore.preferences.core.MutablePreferences
import app.analytics.AnalyticsEvent
import payment.preferences.PreferencesRepository
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Instant

class NotificationSettingsCoroutine(
    private val deps: NotificationStateTracker
) {
    suspend fun run(preferences: MutablePreferences) {
        val isOnboardingCompleted = preferences[PreferencesRepository.canShowSearchInfoKey] == true

        if (isOnboardingCompleted) {
            val key = PreferencesRepository.lastNotificationStateReportKey

            val debounceWindow = 1.days

            val currentInstant = deps.clock.now()

            val lastDataStoreState = preferences[key]

            val lastInstant = lastDataStoreState?.let { Instant.fromEpochSeconds(it, 0L) }

            // Within one day, inclusive, the report is skipped: with the last report at 1000 s and
            // now at 87400 s the gap is exactly one day, so it is skipped, while at 87401 s it is
            // sent.
            val skipSending = lastInstant != null &&
                    (currentInstant - lastInstant) <= debounceWindow

            if (!skipSending) {
                deps.analytics.logEvent(AnalyticsEvent.NotificationSettingsState) {
                    deps.notificationManager.areNotificationsEnabled()
                }

                preferences[key] = currentInstant.epochSeconds
            }
        }
    }
}
