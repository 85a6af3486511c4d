/*
 * A plain holder for the repository, notification manager, analytics logger, coroutine scope and
 * clock that the notification-state tracking classes share.
 */
package notifications

import androidx.core.app.NotificationManagerCompat
import app.analytics.EventLogger as AnalyticsEventLogger
import payment.preferences.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock

class NotificationStateTracker(
    val dataStoreRepository: PreferencesRepository,
    val notificationManager: NotificationManagerCompat,
    val analytics: AnalyticsEventLogger,
    val globalScope: CoroutineScope,
    val clock: Clock,
)
